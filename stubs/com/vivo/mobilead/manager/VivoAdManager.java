package com.vivo.mobilead.manager;

import android.app.Application;

/** Stand-in for the vivo ads SDK: keeps the media id it is given. */
public class VivoAdManager {

	private static final VivoAdManager instance = new VivoAdManager();
	public String mediaId;

	public static VivoAdManager getInstance() { return instance; }

	public void init(Application application, String mediaId) { this.mediaId = mediaId; }
}
