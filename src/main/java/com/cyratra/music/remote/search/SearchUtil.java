/*
 * Runs keyword music searches on a background HandlerThread and reports progress to one
 * SearchCallback on the thread that built the singleton. Each public search method strips spaces
 * from the text, stores the raw text in history, posts START to callBackHandler, drops pending
 * worker messages and queues one request code. The matching realSearch method then clears and
 * refills the shared MusicResult, SingerResult and AlbumResult holders, which callers read through
 * the getters once a success event arrives. Local matching scans the LOCAL, SD and USB sound
 * sources of GlobalManager.ma.mCurDevice by substring comparison, while network matching requests
 * SEARCH_URL and parses the JSON into NetEasySong arrays. getInstance must run on a thread with a
 * Looper before any search, and release stops the worker and clears the singleton.
 */
package com.cyratra.music.remote.search;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.cyratra.music.remote.controlclient.GlobalManager;
import com.cyratra.music.remote.search.entity.AlbumResult;
import com.cyratra.music.remote.search.entity.EntityUtil;
import com.cyratra.music.remote.search.entity.MusicResult;
import com.cyratra.music.remote.search.entity.NetEasyAlbum;
import com.cyratra.music.remote.search.entity.NetEasyArtist;
import com.cyratra.music.remote.search.entity.NetEasySRPS;
import com.cyratra.music.remote.search.entity.NetEasySong;
import com.cyratra.music.remote.search.entity.SearchMusicEntity;
import com.cyratra.music.remote.search.entity.SingerResult;
import com.cyratra.music.remote.util.GsonUtil;
import com.cyratra.music.remote.util.LogUtil;
import com.cyratra.remote.music.device.RDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchUtil {

    /**
     * Built lazily by getInstance; release sets it back to null so the next getInstance call
     * builds a fresh instance with new handlers and a new worker thread.
     */
    private static SearchUtil searchUtil = null;

    private Context mConctext = null;

    /**
     * searchNet appends the space-stripped query directly after the trailing s= parameter.
     */
    private String SEARCH_URL = "http://music.example/search/?token=YOUR_TOKEN&limit=100&offset=0&type=1&s=";

    private SearchHisUtil hisUtil = null;
    /**
     * Shared between the worker that fills them and callers that read them; each realSearch method
     * clears only the holders it refills, though the three local scans still replace the local, TF
     * and USB lists in all three holders whenever a source exists.
     */
    private MusicResult musicResult;
    private SingerResult singerResult;
    private AlbumResult albumResult;

    /**
     * Event codes posted to callBackHandler; each one maps to exactly one SearchCallback method in
     * its handleMessage.
     */
    private static final int START = 0;
    private static final int LOCAL_FAULT = 1;
    private static final int LOCAL_SUCCESS = 2;
    private static final int NET_FAULT = 3;
    private static final int NET_SUCCESS = 4;
    private static final int NET_ARTIST_SUCCESS = 5;
    private static final int NET_ARTIST_FAULT = 6;
    private static final int NET_ALBUM_SUCCESS = 7;
    private static final int NET_ALBUM_FAULT = 8;

    /**
     * Request codes posted to searchHandler to pick which realSearch method the worker runs.
     */
    private static final int SEARCH_ALL_MUSIC = 0;
    private static final int SEARCH_ARTIST = 1;
    private static final int SEARCH_ALBUM = 2;
    private static final int SEARCH_RADIO = 3;
    private static final int SEARCH_MUSIC = 4;

    /**
     * Single worker thread, so the realSearch methods run one at a time and never overlap.
     */
    HandlerThread thread;
    /**
     * Most recent space-stripped query, written by the public search methods on the caller's
     * thread and read by the worker.
     */
    String key;

    Handler searchHandler;
    static Handler callBackHandler;//用于将搜索结果的事件回调到主线程

    /**
     * Only one listener is kept; while it is null every event is dropped.
     */
    SearchCallback listener;

    private SearchUtil(Context context) {
        hisUtil = SearchHisUtil.getInstance(context);
        musicResult = new MusicResult();
        singerResult = new SingerResult();
        albumResult = new AlbumResult();

        thread = new HandlerThread("search");
        thread.start();
        // Because every public search method clears this handler's queue before posting, a queued
        // but unstarted search is replaced by the newest one, while a search already running
        // finishes and still posts its events.
        searchHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                LogUtil.logd(this, "SNT-API", "开始搜索local");
                switch (msg.what) {
                    case SEARCH_ALL_MUSIC:
                        realSearchAll();
                        break;
                    case SEARCH_ARTIST:
                        realSearchArtist();
                        break;
                    case SEARCH_ALBUM:
                        realSearchAlbum();
                        break;
                    case SEARCH_MUSIC:
                        realSearchMusics();
                        break;
                }
            }
        };

        // A Handler built with no Looper argument binds to the Looper of the thread running the
        // constructor, so all callbacks run on the thread that first called getInstance; a thread
        // without a Looper makes this throw.
        callBackHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case START:
                        // The listener and key are read when the message is handled, not when it
                        // was posted, so startSearch sees whatever key is current at that moment.
                        if (listener != null) {
                            listener.startSearch(key);
                        }
                        break;
                    case LOCAL_FAULT:
                        if (listener != null) {
                            listener.searchLocalFault();
                        }
                        break;
                    case LOCAL_SUCCESS:
                        if (listener != null) {
                            listener.searchLocalSuccess();
                        }
                        break;
                    case NET_FAULT:
                        if (listener != null) {
                            listener.searchNetMusicFault();
                        }
                        break;
                    case NET_SUCCESS:
                        if (listener != null) {
                            listener.searchNetMusicSuccess();
                        }
                        break;
                    case NET_ARTIST_SUCCESS:
                        if (listener != null) {
                            listener.searchArtistSuccess();
                        }
                        break;
                    case NET_ARTIST_FAULT:
                        if (listener != null) {
                            listener.searchArtistFault();
                        }
                        break;
                    case NET_ALBUM_SUCCESS:
                        if (listener != null) {
                            listener.searchAlbumSuccess();
                        }
                        break;
                    case NET_ALBUM_FAULT:
                        if (listener != null) {
                            listener.searchAlbumFault();
                        }
                        break;
                }
            }
        };
    }

    /**
     * Double-checked creation; only the application context is handed to the constructor.
     */
    public static SearchUtil getInstance(Context context) {
        if (searchUtil == null) {
            synchronized (SearchUtil.class) {
                if (searchUtil == null) {
                    searchUtil = new SearchUtil(context.getApplicationContext());
                }
            }
        }

        return searchUtil;
    }

    /**
     * Getters return the live holders that the worker clears and refills, so they are meant to be
     * read after a success event rather than during a search.
     */
    public MusicResult getMusicResult() {
        return musicResult;
    }

    public void setMusicResult(MusicResult musicResult) {
        this.musicResult = musicResult;
    }

    public SingerResult getSingerResult() {
        return singerResult;
    }

    public void setSingerResult(SingerResult singerResult) {
        this.singerResult = singerResult;
    }

    public AlbumResult getAlbumResult() {
        return albumResult;
    }

    public void setAlbumResult(AlbumResult albumResult) {
        this.albumResult = albumResult;
    }

    public void setListener(SearchCallback callback) {
        this.listener = callback;
    }

    public void rmListener() {
        this.listener = null;
    }

    /**
     * History comes from SearchHisUtil and holds the raw text the user typed, not the
     * space-stripped key.
     */
    public List<String> getSearchHis() {
        return hisUtil.getHis();
    }

    public void clearHis() {
        hisUtil.clearHis();
    }

    public void removeHis(String text) {
        hisUtil.delHis(text);
    }

    public void searchAll(String text) {

        // Null or empty text returns with no event and no history entry; text of only spaces
        // passes this check and becomes an empty key.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The worker copies key when the search starts, so a later call does not change the key a
        // running search uses.
        key = dealKey(text);

        hisUtil.addHis(text);

        // START is queued before the worker request, so startSearch arrives ahead of this search's
        // own result events.
        callBackHandler.sendEmptyMessage(START);

        // Discards any search queued but not yet started, so only the latest request runs next.
        searchHandler.removeCallbacksAndMessages(null);
        searchHandler.sendEmptyMessage(SEARCH_ALL_MUSIC);
    }

    private void realSearchAll() {
        // The key and callback handler are read once, so the whole search uses the same ones.
        String key = this.key;
        Handler callBackHandler = SearchUtil.callBackHandler;

        // All three holders are reset because this search refills music, artist and album results
        // together.
        musicResult.clear();
        singerResult.clear();
        albumResult.clear();

        // The key is stored as the artist and album name so the fallback entries below can reuse
        // it when the network gives none.
        singerResult.setArtist(key);
        albumResult.setAlbum(key);

        //搜索本地音乐
        if (GlobalManager.ma.mCurDevice != null) {
            // LOCAL_SUCCESS only means a device was present and scanned; it is sent even when no
            // file matched.
            searchLocal(key, GlobalManager.ma.mCurDevice);
            searchTF(key, GlobalManager.ma.mCurDevice);
            searchUSB(key, GlobalManager.ma.mCurDevice);
            callBackHandler.sendEmptyMessage(LOCAL_SUCCESS);
        } else {
            callBackHandler.sendEmptyMessage(LOCAL_FAULT);
        }

        //搜索网络音乐
        NetEasySong[] songs = searchNet(key);
        // An empty network result fails all three network events and stops, leaving the artist and
        // album holders with only the key set above.
        if (songs.length == 0) {
            //搜索失败
            callBackHandler.sendEmptyMessage(NET_FAULT);

            callBackHandler.sendEmptyMessage(NET_ARTIST_FAULT);

            callBackHandler.sendEmptyMessage(NET_ALBUM_FAULT);
            return;
        }

        List<SearchMusicEntity> list = EntityUtil.netEasySong2Music(songs);
        musicResult.setNetReults(list);
        callBackHandler.sendEmptyMessage(NET_SUCCESS);

        //搜索歌手信息
        NetEasyArtist[] ar = songs[0].getAr();
        if (ar.length > 0) {
            NetEasyArtist artist1 = ar[0];
            singerResult.addNetEasyArtists(ar);

            // Second network request. For a query "abc" whose first song has artist X and album Y,
            // this search calls searchNet("abc"), then searchNet("X"), then searchNet("Y").
            NetEasySong[] songArray = searchNet(artist1.getName());
            singerResult.putNetEasyArtists(artist1, EntityUtil.netEasySong2Music(songArray));

            callBackHandler.sendEmptyMessage(NET_ARTIST_SUCCESS);
        } else {
            // Without artists, singerResult still gets one artist named after the key, and the
            // artist fault event is sent.
            NetEasyArtist artist = new NetEasyArtist();
            artist.setName(singerResult.getArtist());
            singerResult.addNetEasyArtists(artist);

            callBackHandler.sendEmptyMessage(NET_ARTIST_FAULT);
        }

        //搜索专辑
        NetEasyAlbum al = songs[0].getAl();
        // Without album data, albumResult gets one album named after the key, and no third request
        // is made.
        if (al == null) {
            NetEasyAlbum album = new NetEasyAlbum();
            album.setName(albumResult.getAlbum());
            albumResult.setNetEasyAlbums(album);

            callBackHandler.sendEmptyMessage(NET_ALBUM_FAULT);
        } else {
            albumResult.setNetEasyAlbums(al);
            // Third network request, searching by the album name taken from the first song.
            NetEasySong[] songArray = searchNet(al.getName());
            albumResult.setNetReults(EntityUtil.netEasySong2Music(songArray));

            callBackHandler.sendEmptyMessage(NET_ALBUM_SUCCESS);
        }
    }

    public String getKey() {
        return key;
    }

    public void searchMusics(String text) {

        if (TextUtils.isEmpty(text)) {
            return;
        }
        key = dealKey(text);

        hisUtil.addHis(text);

        callBackHandler.sendEmptyMessage(START);

        searchHandler.removeCallbacksAndMessages(null);
        searchHandler.sendEmptyMessage(SEARCH_MUSIC);
    }

    /**
     * Refills only musicResult; unlike realSearchAll, failure is judged on the converted list,
     * which is stored even when empty.
     */
    private void realSearchMusics() {
        String key = this.key;
        Handler callBackHandler = SearchUtil.callBackHandler;

        musicResult.clear();

        //搜索本地音乐
        if (GlobalManager.ma.mCurDevice != null) {
            searchLocal(key, GlobalManager.ma.mCurDevice);
            searchTF(key, GlobalManager.ma.mCurDevice);
            searchUSB(key, GlobalManager.ma.mCurDevice);
            callBackHandler.sendEmptyMessage(LOCAL_SUCCESS);
        } else {
            callBackHandler.sendEmptyMessage(LOCAL_FAULT);
        }

        //搜索网络音乐
        NetEasySong[] songs = searchNet(key);

        List<SearchMusicEntity> list = EntityUtil.netEasySong2Music(songs);
        musicResult.setNetReults(list);
        if (list.size() == 0) {
            //搜索失败
            callBackHandler.sendEmptyMessage(NET_FAULT);
        } else {
            callBackHandler.sendEmptyMessage(NET_SUCCESS);
        }

    }

    public void searchArtist(String text) {

        if (TextUtils.isEmpty(text)) {
            return;
        }
        key = dealKey(text);

        hisUtil.addHis(text);

        callBackHandler.sendEmptyMessage(START);

        searchHandler.removeCallbacksAndMessages(null);
        searchHandler.sendEmptyMessage(SEARCH_ARTIST);
    }

    private void realSearchArtist() {
        String key = this.key;
        Handler callBackHandler = SearchUtil.callBackHandler;

        // Only the artist holder is reset; music and album network results from earlier searches
        // stay in place.
        singerResult.clear();

        singerResult.setArtist(key);

        //搜索本地音乐的歌手信息
        if (GlobalManager.ma.mCurDevice != null) {
            searchLocal(key, GlobalManager.ma.mCurDevice);
            searchTF(key, GlobalManager.ma.mCurDevice);
            searchUSB(key, GlobalManager.ma.mCurDevice);
            callBackHandler.sendEmptyMessage(LOCAL_SUCCESS);
        } else {
            callBackHandler.sendEmptyMessage(LOCAL_FAULT);
        }

        //搜索歌手信息
        NetEasySong[] songs = searchNet(key);
        if (songs.length == 0) {
            callBackHandler.sendEmptyMessage(NET_ARTIST_FAULT);
        } else {

            NetEasyArtist[] ar = songs[0].getAr();
            if (ar.length > 0) {
                NetEasyArtist artist1 = ar[0];

                // Unlike realSearchAll, only the first artist is added, not the whole array from
                // getAr().
                singerResult.addNetEasyArtists(artist1);

                NetEasySong[] songArray = searchNet(artist1.getName());

                singerResult.putNetEasyArtists(artist1, EntityUtil.netEasySong2Music(songArray));

                callBackHandler.sendEmptyMessage(NET_ARTIST_SUCCESS);
            } else {
                callBackHandler.sendEmptyMessage(NET_ARTIST_FAULT);
            }
        }
    }

    public void searchAlbum(String text) {

        if (TextUtils.isEmpty(text)) {
            return;
        }
        key = dealKey(text);

        hisUtil.addHis(text);

        callBackHandler.sendEmptyMessage(START);

        searchHandler.removeCallbacksAndMessages(null);
        searchHandler.sendEmptyMessage(SEARCH_ALBUM);
    }

    /**
     * Refills only albumResult; an album search sends no music or artist network events.
     */
    private void realSearchAlbum() {
        String key = this.key;
        Handler callBackHandler = SearchUtil.callBackHandler;
        albumResult.clear();

        albumResult.setAlbum(key);

        //搜索本地音乐
        if (GlobalManager.ma.mCurDevice != null) {
            searchLocal(key, GlobalManager.ma.mCurDevice);
            searchTF(key, GlobalManager.ma.mCurDevice);
            searchUSB(key, GlobalManager.ma.mCurDevice);
            callBackHandler.sendEmptyMessage(LOCAL_SUCCESS);
        } else {
            callBackHandler.sendEmptyMessage(LOCAL_FAULT);
        }

        //搜索专辑
        NetEasySong[] songs = searchNet(key);

        if (songs.length == 0) {
            callBackHandler.sendEmptyMessage(NET_ALBUM_FAULT);
        } else {

            NetEasyAlbum al = songs[0].getAl();

            // Without album data it stops early, so albumResult keeps only the key as its album
            // name.
            if (al == null) {
                callBackHandler.sendEmptyMessage(NET_ALBUM_FAULT);
                return;
            }

            albumResult.setNetEasyAlbums(al);
            // The network album name replaces the key, so getAlbum afterwards returns the name
            // from the result.
            albumResult.setAlbum(al.getName());

            // An empty album name fails the search before a second request, a check realSearchAll
            // does not make.
            if (TextUtils.isEmpty(al.getName())) {
                callBackHandler.sendEmptyMessage(NET_ALBUM_FAULT);
                return;
            }

            NetEasySong[] songArray = searchNet(al.getName());
            albumResult.setNetReults(EntityUtil.netEasySong2Music(songArray));
            callBackHandler.sendEmptyMessage(NET_ALBUM_SUCCESS);
        }
    }

    /**
     * Clears results, drops the listener, then stops the worker; a search already running keeps
     * its own callback handler reference, but its events reach no listener. This instance must not
     * be used again; getInstance builds a new one.
     */
    public void release() {
        musicResult.clear();
        albumResult.clear();
        singerResult.clear();
        rmListener();
        thread.quit();
        thread = null;
        searchHandler = null;

        searchUtil = null;
        callBackHandler = null;
    }

    /**
     * Scans the "SD" sound source; each file map must hold name, artist and album strings plus id
     * and duration integers, and a missing id or duration on a matching file fails on unboxing.
     */
    private void searchTF(String key, RDevice device) {
        RDevice.SoundSource ss = device.mMapSS.get("SD");

        List<SearchMusicEntity> name = new ArrayList<>();
        List<SearchMusicEntity> artist = new ArrayList<>();
        List<SearchMusicEntity> album = new ArrayList<>();

        // The lists are stored only when the source exists, so a missing SD source leaves the
        // holders' TF lists untouched.
        if (ss == null) return;

        for (int i = 0; i < ss.mFiles.size(); i++) {
            Map<String, Object> map = ss.mFiles.get(i);
            String sName = (String) map.get("name");
            String sArtist = (String) map.get("artist");
            String sAlnum = (String) map.get("album");

            // A file can match on several fields. With key "blue", name "rain" and album "blue
            // sky", n is false and al is true, so the entity goes into the name list and the album
            // list.
            boolean n = checkMatch(key, sName),
                    ar = checkMatch(key, sArtist),
                    al = checkMatch(key, sAlnum);

            if (n || ar || al) {
                LogUtil.logd(this, "SNT-API", "搜索到歌曲 ns" + n + "  ars=" + ar + " als=" + al);
                LogUtil.logd(this, "SNT-API", "搜索到歌曲 " + sName + "  artist=" + sArtist + " album=" + sAlnum);

                int id = (int) map.get("id");
                int duration = (int) map.get("duration");

                SearchMusicEntity entity = new SearchMusicEntity();
                // 1: TF card source
                entity.setType(1);
                entity.setName(sName);
                entity.setArtist(sArtist);
                entity.setDuration(duration);
                entity.setMusicID(id);
                // Position in ss.mFiles, so a caller can find the file again in that source.
                entity.setPos(i);


                if (ar) {
                    artist.add(entity);
                }
                if (al) {
                    album.add(entity);
                }

                // Every file matching any field lands in the music list, not only files matched by
                // name.
                name.add(entity);
            }
        }


        musicResult.setTfResults(name);
        singerResult.setTfResults(artist);
        albumResult.setTfResults(album);
    }

    /**
     * Same scan as searchTF over the "USB" source, tagging entities with type 2 and filling the
     * USB lists.
     */
    private void searchUSB(String key, RDevice device) {
        RDevice.SoundSource ss = device.mMapSS.get("USB");

        List<SearchMusicEntity> name = new ArrayList<>();
        List<SearchMusicEntity> artist = new ArrayList<>();
        List<SearchMusicEntity> album = new ArrayList<>();

        if (ss == null) return;

        for (int i = 0; i < ss.mFiles.size(); i++) {
            Map<String, Object> map = ss.mFiles.get(i);
            String sName = (String) map.get("name");
            String sArtist = (String) map.get("artist");
            String sAlnum = (String) map.get("album");

            boolean n = checkMatch(key, sName),
                    ar = checkMatch(key, sArtist),
                    al = checkMatch(key, sAlnum);

            if (n || ar || al) {
                LogUtil.logd(this, "SNT-API", "搜索到歌曲 ns" + n + "  ars=" + ar + " als=" + al);
                LogUtil.logd(this, "SNT-API", "搜索到歌曲 " + sName + "  artist=" + sArtist + " album=" + sAlnum);

                int id = (int) map.get("id");
                int duration = (int) map.get("duration");

                SearchMusicEntity entity = new SearchMusicEntity();
                // 2: USB source
                entity.setType(2);
                entity.setName(sName);
                entity.setArtist(sArtist);
                entity.setDuration(duration);
                entity.setMusicID(id);
                entity.setPos(i);

                if (ar) {
                    artist.add(entity);
                }
                if (al) {
                    album.add(entity);
                }

                name.add(entity);
            }
        }


        musicResult.setUsbReults(name);
        singerResult.setUsbReults(artist);
        albumResult.setUsbReults(album);
    }

    /**
     * Same scan as searchTF over the "LOCAL" source, tagging entities with type 0 and filling the
     * local lists.
     */
    private void searchLocal(String key, RDevice device) {
        RDevice.SoundSource ss = device.mMapSS.get("LOCAL");

        List<SearchMusicEntity> name = new ArrayList<>();
        List<SearchMusicEntity> artist = new ArrayList<>();
        List<SearchMusicEntity> album = new ArrayList<>();

        if (ss == null) return;

        for (int i = 0; i < ss.mFiles.size(); i++) {
            Map<String, Object> map = ss.mFiles.get(i);
            String sName = (String) map.get("name");
            String sArtist = (String) map.get("artist");
            String sAlnum = (String) map.get("album");

            boolean n = checkMatch(key, sName),
                    ar = checkMatch(key, sArtist),
                    al = checkMatch(key, sAlnum);

            if (n || ar || al) {
                LogUtil.logd(this, "SNT-API", "搜索到歌曲 ns" + n + "  ars=" + ar + " als=" + al);
                LogUtil.logd(this, "SNT-API", "搜索到歌曲 " + sName + "  artist=" + sArtist + " album=" + sAlnum);

                int id = (int) map.get("id");
                int duration = (int) map.get("duration");

                SearchMusicEntity entity = new SearchMusicEntity();
                // 0: local source
                entity.setType(0);
                entity.setName(sName);
                entity.setArtist(sArtist);
                entity.setDuration(duration);
                entity.setMusicID(id);
                entity.setPos(i);

                if (ar) {
                    LogUtil.logd(this, "SNT-API", " ars搜索到歌曲 " + sName + "  artist=" + sArtist);
                    artist.add(entity);
                }
                if (al) {
                    LogUtil.logd(this, "SNT-API", "als搜索到歌曲 " + sName + "  album=" + sAlnum);
                    album.add(entity);
                }

                name.add(entity);
            }
        }


        musicResult.setLocalResults(name);
        singerResult.setLocalResults(artist);
        albumResult.setLocalResults(album);
    }

    /**
     * Case-sensitive containment in either direction: key "hello" matches value "hello world" and
     * value "ell". An empty or null value never matches, but an empty key matches every non-empty
     * value, since any string contains "".
     */
    private boolean checkMatch(String key, String value) {

        return !TextUtils.isEmpty(value) && (key.contains(value) || value.contains(key));
    }

    /**
     * 获取服务请求结果
     */
    private NetEasySong[] searchNet(String name) {

        // Spaces are stripped again because artist and album names from results reach here
        // unprocessed, so "A B" is sent as "AB".
        String key = dealKey(name);

        ServiceHandler jsonParser = new ServiceHandler();

        String jsonStr = jsonParser.makeServiceCall(SEARCH_URL + key, 1);
        // Starts as an empty array so every failure path returns zero length rather than null,
        // which the callers' songs.length checks rely on.
        NetEasySong[] songs = {};

        try {
            // Takes the string's ISO-8859-1 bytes and decodes them as UTF-8, turning a UTF-8 body
            // read as Latin-1 back into correct text; a null response is caught here and returns
            // the empty array.
            jsonStr = new String(jsonStr.getBytes("ISO-8859-1"), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return songs;
        }

        LogUtil.logd(this, "SNT-API", "SearchMusic  1 jsonStr=" + jsonStr);
        NetEasySRPS srps = GsonUtil.getInstance().fromJson(jsonStr, NetEasySRPS.class);
        // If the parsed object or its result is null, the NullPointerException is logged and the
        // empty array is returned.
        try {
            songs = srps.getResult().getSongs();
            if (songs == null) {
                songs = new NetEasySong[0];
            }
        } catch (NullPointerException e) {
            Log.e("error_TAG", "此处NullPointerException，可能为搜索结果为空造成");
        }

        LogUtil.logd(this, "SNT-API", "SearchMusic  ok=");
        return songs;
    }

    /**
     * Removes every ASCII space, so "Hey Jude" becomes "HeyJude"; tabs and other whitespace are
     * kept.
     */
    private String dealKey(String text) {
        if (text.contains(" ")) {
            text = text.replace(" ", "");
        }

        return text;
    }

    /**
     * Events arrive on callBackHandler's thread. searchAll sends START, a local event, then music,
     * artist and album network events; searchMusics, searchArtist and searchAlbum send START, a
     * local event and only their own network event.
     */
    public interface SearchCallback {

        void startSearch(String key);

        void searchLocalFault();

        void searchLocalSuccess();

        void searchNetMusicFault();

        void searchNetMusicSuccess();

        void searchAlbumFault();

        void searchAlbumSuccess();

        void searchArtistFault();

        void searchArtistSuccess();
    }
}
