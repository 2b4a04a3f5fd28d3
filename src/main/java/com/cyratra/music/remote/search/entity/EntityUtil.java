/*
 * Converts NetEasySong records into SearchMusicEntity rows and marks each row whose title and
 * artist match a file already listed on the current device's sound sources. The array overload
 * numbers rows by array index and passes each song to the single-song overload. That overload
 * fills the row and calls checkIsExist, which scans every sound source of
 * GlobalManager.ma.mCurDevice.
 */
package com.cyratra.music.remote.search.entity;

import com.cyratra.music.remote.controlclient.GlobalManager;
import com.cyratra.remote.music.device.RDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class EntityUtil {
    public static SearchMusicEntity netEasySong2Music(NetEasySong song, int pos) {
        NetEasyAlbum album = song.getAl();
        NetEasyArtist[] artists = song.getAr();
        // Artist names are joined with no separator, so "A" and "B" give "AB"; checkIsExist
        // compares against this same joined string, so both must change together.
        StringBuffer sb = new StringBuffer();
        for (NetEasyArtist artist : artists) {
            sb.append(artist.getName());
        }
        SearchMusicEntity result = new SearchMusicEntity();
        result.setArtist(sb.toString());
        result.setName(song.getName());
        result.setMusicID(song.getId());
        result.setDuration(song.getDt());
        result.setType(4);
        result.setAlbum(album.getName());
        result.setAlbumId(String.valueOf(album.getId()));
        result.setCoverUrl(album.getPicUrl());
        result.setPos(pos);
        // State is 1 when a matching file already exists on the current device and 0 otherwise,
        // including when no device is set.
        if (checkIsExist(song.getName(), sb.toString())) {
            result.setState(1);
        } else {
            result.setState(0);
        }
        return result;
    }

    public static List<SearchMusicEntity> netEasySong2Music(NetEasySong[] songs) {
        List<SearchMusicEntity> result = new ArrayList<>();
        for (int i = 0; i < songs.length; i++) {
            SearchMusicEntity mSearchMusicEntity = netEasySong2Music(songs[i], i);
            result.add(mSearchMusicEntity);
        }
        return result;
    }

    /**
     * Returns true at the first file, in any sound source, whose name contains or is contained in
     * the song name and whose artist equals the joined artist string exactly. For example, a file
     * named "Song (Live)" matches song "Song" but only with the same artist string. With no
     * current device it returns false without scanning.
     */
    private static boolean checkIsExist(String name, String artist) {
        RDevice curDevice = GlobalManager.ma.mCurDevice;
        if (null == curDevice) return false;
        Collection<RDevice.SoundSource> values = curDevice.mMapSS.values();
        for (RDevice.SoundSource soundSource : values) {
            List<Map<String, Object>> files = soundSource.mFiles;

            for (int i = 0; i < files.size(); i++) {
                Map<String, Object> obj = files.get(i);
                String ssName = (String) obj.get("name");
                String ssArtist = (String) obj.get("artist");
                if (ssName.contains(name) || name.contains(ssName)) {
                    if (ssArtist.equals(artist)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
