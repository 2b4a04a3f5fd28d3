/*
 * Searches for songs on a connected device's sound sources and through a remote HTTP JSON service,
 * then fetches stream URLs, lyrics, cover images and downloads for a chosen song. One shared
 * instance, obtained through getInstance, owns the result list and the registered callbacks. Each
 * network operation runs as an AsyncTask: doInBackground fetches and parses JSON, and
 * onPostExecute reports to every callback on the main thread. searchMusic passes the device to
 * searchFromDevice through the device field, so local matches land in results before online ones.
 * Each task keeps its outcome in an int state, which is read once the background work has
 * finished.
 */
package com.cyratra.music.remote.search;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.cyratra.music.remote.controlclient.GlobalManager;
import com.cyratra.music.remote.search.entity.SearchMusicEntity;
import com.cyratra.music.remote.util.LogUtil;
import com.cyratra.remote.music.device.RDevice;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.item.Item;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MusicSearch {

	/**
	 * JSON keys for the search response. Several share the values "name" or "id" because each is
	 * looked up on a different nested object: the song, its artist entries or its album.
	 */
	public static final String TAG_RESULT = "result";
	public static final String TAG_SONGS = "songs";
	public static final String TAG_ARTIST = "ar";
	public static final String TAG_ARTIST_ID = "id";
	public static final String TAG_ARTIST_NAME = "name";
	public static final String TAG_TITLE = "name";
	public static final String TAG_TITLE_ID = "id";
	public static final String TAG_DURATION = "dt";
	public static final String TAG_ALBUM = "al";
	public static final String TAG_ALBUM_ID = "id";
	public static final String TAG_ALBUM_NAME = "name";
	public static final String TAG_ALBUM_COVER_URL = "picUrl";
	
	private static Context mContext;
	
	/**
	 * Keys read from each entry of the "data" array in the file-info response. DownloadMusic and
	 * SearchMusicUrl both parse that response.
	 */
	private static final String TAG_DATA = "data";
	private static final String TAG_DATA_TYPE = "type";
	private static final String TAG_DATA_URL = "url";
	private static final String TAG_DATA_GAIN = "gain";
	
	/**
	 * Keys of the "lrc" object in the lyric response; SearchLrcUrl reads only the version and the
	 * lyric text.
	 */
	private static final String TAG_LRC = "lrc";
	private static final String TAG_LRC_VIEW = "lyric";
	private static final String TAG_LRC_VERSION = "version";
	
	private static MusicSearch instance;
	
	/**
	 * Outcome codes for the task state fields. An int field starts at 0, which equals ERROR, so a
	 * task whose background work never sets state reports an error.
	 */
	private static final int ERROR = 0;
	private static final int SUCCESS = 1;
	private static final int EXIST = -1;
	
	//API版本信息
	private String version="ACME@MusicSearch-v20160801";//log id第三节表示发行日期
	private String revision="20160801-initial version\r\n";
	
	public List<SearchInfo> mSearchInfo = new ArrayList<SearchInfo>();
	
	private RDevice device;
	
	/**
	 * Holds the results of the latest search. SearchMusic clears it, searchFromDevice then appends
	 * local matches, and the online matches follow. getSearchResult returns this same list, not a
	 * copy.
	 */
	public List<SearchMusicEntity> results = new ArrayList<SearchMusicEntity>();  
	
    /**
     * Each URL ends with its last query parameter left open. Callers append the search key or the
     * song id directly, without URL encoding. The search query asks for at most 30 results,
     * starting at the first.
     */
    private String SEARCH_URL = "http://media.example/search/?token=YOUR_SEARCH_TOKEN&limit=30&offset=0&type=1&s=";
    private String FILE_URL = "http://media.example/search/?token=YOUR_FILE_TOKEN&id=";
    private String LRC_URL = "http://media.example/search/?token=YOUR_LRC_TOKEN&id=";
    
    /**
     * Static, and replaced on every later getInstance call, so it is always bound to the most
     * recently passed Context.
     */
    private static ProgressDialog pDialog;
    /**
     * Shared between tasks. onPostExecute of SearchMusic reads songs to report the online count,
     * and the two file-info tasks overwrite data whenever they parse a response.
     */
    private JSONArray songs = null;
    private JSONArray data = null;

    /**
     * Tasks still tracked for cancellation. Finished tasks stay listed until the next call to
     * getMusicUrl or loadCoverUrl clears them.
     */
    private ArrayList<SearchMusicUrl> musicList = new ArrayList<SearchMusicUrl>();
    private ArrayList<LoadImageTask> coverList = new ArrayList<LoadImageTask>();
    
    private List<MusicSearchCallback> callbackList;
    
    
    /**
     * Every method is invoked from a task's onPostExecute on the main thread, once for each
     * registered callback. An exception thrown by one callback is printed and does not stop the
     * others.
     */
    public interface MusicSearchCallback {
    	public void onSearchMusicUriSuccess(List<String> urilist,SearchInfo info);
    	public void onSearchMusicUriError();
    	public void onSearchMusicSuccess(int lenth);
    	public void onSearchMusicError();
    	public void onSearchLrcSuccess(String musicname, String lrc);
    	public void onSearchLrcError();
    	
    	public void onSearchDeviceMusicSuccess();
    	public void onLoadCoverSuccess();
    	public void onLoadCoverError();
    }
    
    
    /**
     * Only getInstance calls this constructor. The callback list is created once here and survives
     * every later getInstance call.
     */
    private MusicSearch(Context ctx){
    	mContext = ctx;
    	callbackList = new ArrayList<MusicSearch.MusicSearchCallback>(); 
    	pDialog = new ProgressDialog(mContext);
     	pDialog.setMessage("Please wait...");
    }
    
    /**
     * The first call creates the instance. Each later call keeps the same instance and callbacks
     * but swaps in the new Context and a fresh progress dialog, so toasts, dialogs and media scans
     * use the latest caller's Context.
     */
    public static MusicSearch getInstance(Context ctx){
    	if(instance == null){
    		instance = new MusicSearch(ctx);
    	}else{
    		mContext = ctx;
    		pDialog = new ProgressDialog(mContext);
         	pDialog.setMessage("Please wait...");
    	}
    	return instance;
    }
    
    /**
     * A null callback is ignored. Duplicates are not checked, so adding the same callback twice
     * makes it receive every event twice.
     */
    public void setMusicSerarchCallback(MusicSearchCallback callback) {
    	if (callback == null) {
    		return;
    	}
    	callbackList.add(callback);
    }
    
    /**
     * Removes one registration of the callback; if it was added twice, one copy stays.
     */
    public void removeMusicSerarchCallback(MusicSearchCallback callback) {
    	if (callback == null) {
    		return;
    	}
    	callbackList.remove(callback);
    }
    
    
    public String getVersion(){
    	return version;
    }
    
    public String getRevision(){
    	return revision;
    }
    
    /**
     * All spaces are stripped before the search, so "my song" is sent and matched as "mysong". The
     * key is then searched both on the device and online.
     */
    public void searchMusic(String key,RDevice devobj) {
    	key = key.replace(" ", "");     
    	
    	new SearchMusic(devobj).execute(key);

    }
    
    /**
     * Does nothing unless a search task has set device first. It matches key against the file list
     * of the sound source selected by ex_FlagLocal: 0 local, 1 SD, 2 USB, 4 DLNA. Any other flag
     * value adds nothing. Matches are tagged with types 0 to 3, and online results use 4.
     */
    public void searchFromDevice(String key){
    	
    	if(device == null){
    		return;
    	}
    	
    	//搜索本地的，按不同的来源分开
    	
    	SearchMusicEntity searchMusicEntity;
    	RDevice.SoundSource ss;
    	
    	LogUtil.logd(this,"ACME-API","开始搜索local");
    	
    	switch (device.mPlayState.ex_FlagLocal) {
    	case 0:
    		ss = device.mMapSS.get("LOCAL");
        	for(int i=0; i<ss.mFiles.size();i++){
        		Map<String, Object> map = ss.mFiles.get(i);
        		
        		String tmpTitle = (String) map.get("name");
        		String tmpArtist = (String) map.get("artist");
        		
        		// A file matches when the title and key contain each other in either direction, or
        		// when a non-empty artist does. For example, key "love" matches the title
        		// "lovesong", and key "lovesong" matches the title "love". An empty key matches
        		// every file, because every string contains "".
        		if(tmpTitle.contains(key) || key.contains(tmpTitle)
        				|| (!tmpArtist.equals("") && (tmpArtist.contains(key) || key.contains(tmpArtist)))){
        			// The file maps must hold Integer values under "id" and "duration"; any other
        			// type throws ClassCastException.
        			int musicID = (Integer) map.get("id");
        			int duration = (Integer) map.get("duration");
        			
        			searchMusicEntity = new SearchMusicEntity();
        			searchMusicEntity.setType(0);
        			searchMusicEntity.setName(tmpTitle);
        			searchMusicEntity.setArtist(tmpArtist);
        			searchMusicEntity.setDuration(duration);
        			searchMusicEntity.setMusicID(musicID);
        			results.add(searchMusicEntity);
        			
        			LogUtil.logd(this,"ACME-API", "搜索到歌曲 "+tmpTitle+"  artist="+tmpArtist);
        		}
        	}
    		break;
    	case 1:
    		ss = device.mMapSS.get("SD");
    		LogUtil.logd(this,"ACME-API", "开始搜索tf");
        	for(int i=0; i<ss.mFiles.size();i++){
        		Map<String, Object> map = ss.mFiles.get(i);
        		
        		String tmpTitle = (String) map.get("name");
        		String tmpArtist = (String) map.get("artist");
        		if(tmpTitle.contains(key) || key.contains(tmpTitle)
        				|| (!tmpArtist.equals("") && (tmpArtist.contains(key) || key.contains(tmpArtist)))){
        			int musicID = (Integer) map.get("id");
        			int duration = (Integer) map.get("duration");
        			
        			searchMusicEntity = new SearchMusicEntity();
        			searchMusicEntity.setType(1);
        			searchMusicEntity.setName(tmpTitle);
        			searchMusicEntity.setArtist(tmpArtist);
        			searchMusicEntity.setDuration(duration);
        			searchMusicEntity.setMusicID(musicID);
        			results.add(searchMusicEntity);
        			LogUtil.logd(this,"ACME-API", "搜索到歌曲 "+tmpTitle);
        		}
        	}
    		break;
    	case 2:
    		ss = device.mMapSS.get("USB");
        	for(int i=0; i<ss.mFiles.size();i++){
        		Map<String, Object> map = ss.mFiles.get(i);
        		
        		String tmpTitle = (String) map.get("name");
        		String tmpArtist = (String) map.get("artist");
        		if(tmpTitle.contains(key) || key.contains(tmpTitle)
        				|| (!tmpArtist.equals("") && (tmpArtist.contains(key) || key.contains(tmpArtist)))){
        			int musicID = (Integer) map.get("id");
        			int duration = (Integer) map.get("duration");
        			
        			searchMusicEntity = new SearchMusicEntity();
        			searchMusicEntity.setType(2);
        			searchMusicEntity.setName(tmpTitle);
        			searchMusicEntity.setArtist(tmpArtist);
        			searchMusicEntity.setDuration(duration);
        			searchMusicEntity.setMusicID(musicID);
        			results.add(searchMusicEntity);
        			LogUtil.logd(this,"ACME-API", "搜索到歌曲 "+tmpTitle);
        		}
        	}
    		break;
		case 4:
			// DLNA items carry no numeric id, so the item's index in this list is stored as the
			// music id.
			for (int i = 0; i < GlobalManager.mDLNAAttach.objects.size(); i++) {
				Item item = GlobalManager.mDLNAAttach.objects.get(i);
				
        		String tmpTitle = item.getTitle();
        		String tmpArtist = item.getCreator();	
        		// Items without a creator get an empty artist, so only the title test can match
        		// them.
        		if (tmpArtist == null) {
        			tmpArtist = "";
        		}
			
        		if(tmpTitle.contains(key) || key.contains(tmpTitle)
        				|| (!tmpArtist.equals("") && (tmpArtist.contains(key) || key.contains(tmpArtist)))){
        			
        			// Used only if parsing the duration fails; the item is then still added, with
        			// this 1000 ms duration.
        			int duration = 1000;
        			try {
        				Res res = item.getFirstResource();
    					// Items with no resource, or a resource with no duration, are skipped
    					// entirely. The continue statements go on to the next item in the outer
    					// loop.
    					if (res != null) {
    						if (res.getDuration() != null) {
    							SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
    							Date date = formatter.parse(res.getDuration());
    							// Converts "HH:mm:ss" to milliseconds and adds 6000 ms. For
    							// example, "00:03:25" gives (0*3600 + 3*60 + 25)*1000 + 6000 =
    							// 211000.
    							duration = (date.getHours() * 3600 + date.getMinutes() * 60 + date.getSeconds()) * 1000 + 6000;							
    						} else {
    							continue;
    						}    						
    					} else {
    						continue;
    					}
					} catch (Exception e) {
						e.printStackTrace();
					}
        			
        			searchMusicEntity = new SearchMusicEntity();
        			searchMusicEntity.setType(3);
        			searchMusicEntity.setName(tmpTitle);
        			searchMusicEntity.setArtist(tmpArtist);
        			searchMusicEntity.setDuration(duration);
        			searchMusicEntity.setMusicID(i);
        			results.add(searchMusicEntity);
        			LogUtil.logd(this,"ACME-API", "搜索到歌曲 "+tmpTitle+"  artist="+tmpArtist);
        		}
        	}			
			break;
    	default:
    		break;
    	}
    	
    	// Cleared so each search task must hand over its device again before the next local search
    	// runs.
    	device = null;       
    	
    	
    }
    
	public void clearSearchResults() {
		results.clear();
	}

	/**
	 * Cancels any pending URL lookup before starting a new one, so only the latest request's
	 * onPostExecute reaches the callbacks. An AsyncTask cancelled this way runs onCancelled
	 * instead of onPostExecute.
	 */
	public void getMusicUrl(SearchInfo info) {
		for(Iterator<SearchMusicUrl> it = musicList.iterator(); it.hasNext();) {
			SearchMusicUrl task = it.next();
			task.cancel(true);
			it.remove();
		}
		SearchMusicUrl musicUrl = new SearchMusicUrl();
		musicList.add(musicUrl);
		musicUrl.execute(info);
	}
	
	/**
	 * Works like getMusicUrl: any earlier cover task is cancelled, so only the newest URL reports
	 * success or error.
	 */
	public void loadCoverUrl(String url) {
		for(Iterator<LoadImageTask> it = coverList.iterator(); it.hasNext();) {
			LoadImageTask task = it.next();
			task.cancel(true);
			it.remove();
		}
		LoadImageTask coverUrl = new LoadImageTask();
		coverList.add(coverUrl);
		coverUrl.execute(url);
	}
	
	/**
	 * Downloads are not tracked or cancelled, so several can run at once.
	 */
	public void downloadMusic(SearchInfo info) {
		new DownloadMusic().execute(info);
	}
	
	public void getLrcUrl(SearchInfo info) {
		new SearchLrcUrl().execute(info);
	}
	
	/**
	 * Runs one search. Local matches are added on the worker thread, then the online response is
	 * parsed, so results is filled off the main thread.
	 */
	private class SearchMusic extends AsyncTask<String, Integer, Void> {

		private int state;
		private final RDevice searchDevice;

		SearchMusic(RDevice devobj) {
			searchDevice = devobj;
		}


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            
        }

        @Override
        protected Void doInBackground(String... args) {	
        	LogUtil.logd(this,"ACME-API", "SearchMusic  1 doInBackground key="+args[0]);
        	// Clearing here, not in searchMusic, means results empties only once the task starts
        	// in the background.
        	results.clear();
        	device = searchDevice;
        	searchFromDevice(args[0]);   

    		String jsonStr = new ServiceHandler().makeServiceCall(SEARCH_URL + args[0], 1);
    		try {
				// Re-decodes the response bytes as UTF-8. If the call returned null, getBytes
				// throws, the catch leaves jsonStr null, and the else branch below reports ERROR.
				jsonStr = new String(jsonStr.getBytes("ISO-8859-1"),"UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}					
    		LogUtil.logd(this,"ACME-API", "SearchMusic  1 jsonStr="+jsonStr);
      		
      		if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    JSONObject result = jsonObj.getJSONObject(TAG_RESULT);
                    
                    // Any missing key inside the loop throws JSONException and sets ERROR. Songs
                    // already parsed before that point stay in results.
                    songs = result.getJSONArray(TAG_SONGS);
                    Log.d("ACME-API: ", "SearchMusic  2 ");
                    for (int i = 0; i < songs.length(); i++) {
                        SearchMusicEntity musicsearch = new SearchMusicEntity();

                        StringBuffer artistSB = new StringBuffer();
                        // Keeps "none" when the artist array is empty. Otherwise each pass
                        // overwrites it, so the entry ends up with the last artist's name.
                        String artist_name = "none";
                        JSONObject c = songs.getJSONObject(i);
                        
                        JSONArray artist = c.getJSONArray(TAG_ARTIST);
                        LogUtil.logd(this,"ACME-API", "======================================");
                        
                        for (int j = 0; j < artist.length(); j++) {
                            JSONObject a = artist.getJSONObject(j);
                            try {
								// Round-trips the name through UTF-8 bytes and decodes it with the
								// platform's default charset.
								artist_name = new String(a.getString(TAG_ARTIST_NAME).getBytes("UTF-8"));
                                if(j!=0){
                                    artistSB.append(",");
                                }
								artistSB.append(artist_name);
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
                            String artist_id = a.getString(TAG_ARTIST_ID);
                            LogUtil.logd(this,"ACME-API", "xxxxx artist_name="+artist_name);
                            LogUtil.logd(this,"ACME-API", "xxxxx artist_id="+artist_id);
                        }
                        musicsearch.setArtist(artist_name);
                        
                        String name = c.getString(TAG_TITLE);   
                        musicsearch.setName(name);
                            
                        int title_id = c.getInt(TAG_TITLE_ID); 
                        musicsearch.setMusicID(title_id);

                        int musicLength = c.getInt(TAG_DURATION);
                        musicsearch.setDuration(musicLength);

                        LogUtil.logd(this,"ACME-API", "xxxxx music_id="+musicsearch.getMusicID());
                        LogUtil.logd(this,"ACME-API", "xxxxx music_name="+musicsearch.getName());
                       
                        JSONObject album = c.getJSONObject(TAG_ALBUM);
                        String album_name = album.getString(TAG_ALBUM_NAME);
                        musicsearch.setAlbum(album_name);
                        String album_id = album.getString(TAG_ALBUM_ID);
                        musicsearch.setAlbumId(album_id);
                        String cover_url = album.getString(TAG_ALBUM_COVER_URL);
                        musicsearch.setCoverUrl(cover_url);

                        LogUtil.logd(this,"ACME-API", "xxxxx album_name="+album_name);
                        LogUtil.logd(this,"ACME-API", "xxxxx album_id="+album_id);
                        LogUtil.logd(this,"ACME-API", "xxxxx album_cover="+cover_url);
                        
                        LogUtil.logd(this,"ACME-API", "======================================");
                        
                        musicsearch.setType(4);
                        results.add(musicsearch);
                    }
                    
                    // SUCCESS is reported even when the songs array is empty.
                    state = SUCCESS;
                    
                } catch (JSONException e) {
                    state = ERROR;
                    e.printStackTrace();
                }
            } else {
                state = ERROR;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            switch (state) {
				case ERROR:
					for (MusicSearchCallback callback : callbackList) {
				        try {
				        	callback.onSearchMusicError();
						} catch (Exception e) {
							e.printStackTrace();
						} 
				    }
					break;
				case SUCCESS:
					for (MusicSearchCallback callback : callbackList) {
				        try {
				        	// The count passed is the number of online songs only; local matches
				        	// in results are not included.
				        	callback.onSearchMusicSuccess(songs.length());
						} catch (Exception e) {
							e.printStackTrace();
						} 
				    }
					break;
			}
        }
    }

	/**
	 * Fetches the file-info entries for a song, then saves the first URL's content into the fixed
	 * music directory under the song title and the reported type. It shows a toast when it starts
	 * and another with the outcome.
	 */
	private class DownloadMusic extends AsyncTask<SearchInfo, Integer, String> {

        private int state;

        File file = null;
        private Toast toast;
        private SearchInfo info;
        List<String> uris = new ArrayList<String>();
        private String fileStr;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        	// Uses the application context so the toast does not hold on to the calling
        	// component's Context.
        	toast = Toast.makeText(mContext.getApplicationContext(), "开始下载", Toast.LENGTH_SHORT);
			toast.show();
        }

        @Override
        protected String doInBackground(SearchInfo... args) {
        	ServiceHandler sh = new ServiceHandler(); 
            info = args[0];
    		String jsonStr = sh.makeServiceCall(FILE_URL + info.titleId, 1);
    		
    		try {
				jsonStr = new String(jsonStr.getBytes("ISO-8859-1"),"UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
    			
    		Log.w("Response: ", "> " + jsonStr);
      		
      		if (jsonStr != null) {
                
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    data = jsonObj.getJSONArray(TAG_DATA);
                    String type = null;
                    String url = null;
                    String gain = null;

                    // uris keeps every entry in order, but type ends up as the last entry's type.
                    // An empty array leaves type null, and the later uris.get(0) throws, which the
                    // catch below turns into ERROR.
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject c = data.getJSONObject(i);
                        url = c.getString(TAG_DATA_URL);   
                        type = c.getString(TAG_DATA_TYPE);  
                        gain = c.getString(TAG_DATA_GAIN);  
                        LogUtil.logd(this,"ACME-API", "xxxxxxxxx data_url="+url);
                        LogUtil.logd(this,"ACME-API", "xxxxxxxxx data_type="+type);
                        LogUtil.logd(this,"ACME-API", "xxxxxxxxx data_gain="+gain);
                        
                        uris.add(url);
                        
                    }
                    // Both paths come from the title. The check below resolves them to canonical
                    // paths, so a title containing ".." that points outside the directory gives
                    // ERROR before any network read.
                    fileStr = "/storage/emulated/0/Music/yzmusic/" + info.title + "." + type;
                    File LrcFile= new File("/storage/emulated/0/Music/yzmusic/" + info.title + ".lrc");
                    if (!isInMusicDir(new File(fileStr)) || !isInMusicDir(LrcFile)) {
                        state = ERROR;
                    } else {
                        // Returns SUCCESS, EXIST or ERROR directly.
                        state = writeToLocal(uris.get(0), fileStr);
                        
                        //write lrc to file
                        writeLrcToFile(LrcFile);
                    }
                    
                } catch (Exception e) {
                    state = ERROR;
                    e.printStackTrace();
                }

            } else {
                state = ERROR;
            }

            return null;
        }

        @Override
        protected void onPostExecute(String v) {
            super.onPostExecute(v);
            switch (state) {
				case ERROR:
					// file is set only once writeToLocal has reached its existence check, so
					// nothing is deleted when the path check or JSON parsing fails.
					if (file != null && file.exists()) {
			            file.delete();
			        }
					toast.setText(info.title + "失败");
					toast.show();
					break;
				case SUCCESS:
					toast.setText(info.title + "  " + "ok");
					String[] mFileName = new String[] {fileStr};
					// Asks the media scanner to index the new file so other apps can list it.
					MediaScannerConnection.scanFile(mContext, mFileName, null, null);
					toast.show();
					break;
				case EXIST:
					toast.setText("已存在");
					toast.show();
					break;
			}
        }
        
        /**
         * Copies the URL's body into sFilename in 4096-byte chunks. It returns EXIST if the file
         * is already there, SUCCESS after a full copy and ERROR on any IOException. The finally
         * block closes the streams and disconnects on every path, including the early EXIST
         * return.
         */
        public int writeToLocal(String destination, String sFilename) {
            HttpURLConnection urlcon = null;
            InputStream is = null;
            OutputStream os = null;
            try {
                URL url = new URL(destination);

                urlcon = (HttpURLConnection) url.openConnection();
                is = urlcon.getInputStream();
                File dir = new File("/storage/emulated/0/Music/yzmusic/");
                if (!dir.exists()) {
                    // mkdir creates only the last directory level, so the parent Music directory
                    // must already exist.
                    dir.mkdir();
                }
                file = new File(sFilename);

                // An existing file is never overwritten. The connection already open is closed in
                // the finally block.
                if (file.exists())
                	return EXIST;

                os = new FileOutputStream(file);
                byte[] bs = new byte[4096];
                int temp = 0;
                while ((temp = is.read(bs)) != -1) {
                    os.write(bs, 0, temp);
                }

                os.flush();
                os.close();
                is.close();
                urlcon.disconnect();

                return SUCCESS;
            } catch (IOException e) {
                e.printStackTrace();
                return ERROR;
            } finally {
                closeQuietly(os);
                closeQuietly(is);
                if (urlcon != null) {
                    urlcon.disconnect();
                }
            }
        }

        private void closeQuietly(Closeable c) {
            if (c == null) {
                return;
            }
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        private void writeLrcToFile(File LrcFile) {
			
		}
        
        /**
         * Appending the separator to the base keeps sibling directories out: a directory whose
         * name only begins with the same name resolves to a path that does not start with base +
         * "/".
         */
        private boolean isInMusicDir(File f) throws IOException {
            String base = new File("/storage/emulated/0/Music/yzmusic/").getCanonicalPath() + File.separator;
            return f.getCanonicalPath().startsWith(base);
        }
    }

    
    /**
     * Looks up the playable URLs for a song and passes all of them, in response order, to the
     * callbacks. A progress dialog is shown while it runs.
     */
    private class SearchMusicUrl extends AsyncTask<SearchInfo, Integer, String> {

        private int state;
        List<String> uris = new ArrayList<String>();
        private SearchInfo info;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!pDialog.isShowing()) {
            	pDialog.show();
            }
            pDialog.show();
        }

        @Override
        protected String doInBackground(SearchInfo... args) {

    		ServiceHandler sh = new ServiceHandler();
    		
            info = args[0];
    		String jsonStr = sh.makeServiceCall(FILE_URL + info.titleId, 1);		
    			
  		
    		try {
				jsonStr = new String(jsonStr.getBytes("ISO-8859-1"),"UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
    		
    		Log.w("Response: ", "> " + jsonStr);
      		
      		if (jsonStr != null) {
                
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    data = jsonObj.getJSONArray(TAG_DATA);
                    String type = null;
                    String url = null;
                    String gain = null;

                    for (int i = 0; i < data.length(); i++) {
                        JSONObject c = data.getJSONObject(i);
                        url = c.getString(TAG_DATA_URL);   
                        type = c.getString(TAG_DATA_TYPE);  
                        gain = c.getString(TAG_DATA_GAIN);  
                        LogUtil.logd(this,"ACME-API", "xxxxxxxxx data_url="+url);
                        LogUtil.logd(this,"ACME-API", "xxxxxxxxx data_type="+type);
                        LogUtil.logd(this,"ACME-API", "xxxxxxxxx data_gain="+gain);
                        
                        uris.add(url);
                        
                    }
                    // SUCCESS is reported even when the data array is empty, so callbacks may
                    // receive an empty list.
                    state = SUCCESS;
                } catch (JSONException e) {
                    // Only JSONException is caught here. A getString on a non-string value also
                    // throws JSONException, so it reports ERROR as well.
                    state = ERROR;
                }

            } else {
                state = ERROR;
            }

            return null;
        }

        @Override
        protected void onPostExecute(String v) {
            super.onPostExecute(v);
            // The dialog is shared, so the first task to finish closes it, even while another task
            // is still running.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            
            switch (state) {
				case ERROR:
					for (MusicSearchCallback callback : callbackList) {
				        try {
				        	callback.onSearchMusicUriError();
						} catch (Exception e) {
							e.printStackTrace();
						} 
				    }
					break;
				case SUCCESS:
					for (MusicSearchCallback callback : callbackList) {
				        try {
				        	callback.onSearchMusicUriSuccess(uris, info);
						} catch (Exception e) {
							e.printStackTrace();
						} 
				    }
					break;
			}
        }
    }
    
    
    /**
     * Fetches the lyric text for a song and reports it together with the song title from the
     * SearchInfo passed in.
     */
    private class SearchLrcUrl extends AsyncTask<SearchInfo, Integer, String> {

        private int state;
        SearchInfo info;
        private String lrcStr;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!pDialog.isShowing()) {
            	pDialog.show();
            }
        }

        @Override
        protected String doInBackground(SearchInfo... args) {

    		ServiceHandler sh = new ServiceHandler();
    		
            info = args[0];
            LogUtil.logd(this,"ACME-API","xxxxxxxxx cmd id="+info.titleId);
    		String jsonStr = sh.makeServiceCall(LRC_URL + info.titleId, 1);		
    			
  		
    		try {
				jsonStr = new String(jsonStr.getBytes("ISO-8859-1"),"UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
    		
    		Log.d("ACME-API: ", "Response :" + jsonStr);
      		
      		if (jsonStr != null) {
                
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    JSONObject c = jsonObj.getJSONObject(TAG_LRC);
                    
                    // The version is only logged, but a missing "version" key still throws and
                    // sets ERROR.
                    String version = c.getString(TAG_LRC_VERSION);   
                    lrcStr = c.getString(TAG_LRC_VIEW);  
                    
                    LogUtil.logd(this,"ACME-API", "xxxxxxx version="+version);
                    
                    state = SUCCESS;
                } catch (JSONException e) {
                    e.printStackTrace();
                    state = ERROR;
                }

            } else {
                state = ERROR;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String v) {
            super.onPostExecute(v);
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            
            switch (state) {
				case ERROR:
					for (MusicSearchCallback callback : callbackList) {
				        try {
				        	callback.onSearchLrcError();
						} catch (Exception e) {
							e.printStackTrace();
						} 
				    }
					break;
				case SUCCESS:
					for (MusicSearchCallback callback : callbackList) {
				        try {
				        	callback.onSearchLrcSuccess(info.title, lrcStr);
						} catch (Exception e) {
							e.printStackTrace();
						} 
				    }
					break;
			}
        }
    }
    
    
    /**
     * Checks only that the cover URL's content can be opened. The stream is closed at once, and
     * success or failure is reported without passing any image data.
     */
    class LoadImageTask extends AsyncTask<String , Integer , String> {
    	private int state;

		@Override
		protected String doInBackground(String... params) {
			try{
	            URL url = new URL(params[0]);
	            InputStream in = (InputStream) url.getContent();
	            in.close();
	            state = SUCCESS;
	        }catch(IOException e){
	        	state = ERROR;
	            e.printStackTrace();
	        }
			return null;
		}
		
		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);
			switch (state) {
				case ERROR:
					for (MusicSearchCallback callback : callbackList) {
				        try {
				        	callback.onLoadCoverError();
						} catch (Exception e) {
							e.printStackTrace();
						} 
				    }
					break;
				case SUCCESS:
					for (MusicSearchCallback callback : callbackList) {
				        try {
				        	callback.onLoadCoverSuccess();
						} catch (Exception e) {
							e.printStackTrace();
						} 
				    }
					break;
			}
		}
    }
    
	/**
	 * Returns the live list, which a running search may still be clearing or filling.
	 */
	public List<SearchMusicEntity> getSearchResult() {
		return results;
	}


}
