package com.cyratra.music.remote.controlclient;

import com.cyratra.remote.music.device.RDevice;

import upnp.dlna.Browse.BrowseAttach;

/**
 * The music remote's shared state: the music box being controlled and the DLNA browser whose
 * items the searches and the DLNA player read.
 */
public class GlobalManager {
    public static GlobalManager ma = new GlobalManager();
    public static BrowseAttach mDLNAAttach = new BrowseAttach();

    public RDevice mCurDevice;
}
