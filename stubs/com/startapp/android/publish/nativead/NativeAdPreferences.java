// Stand-in for StartApp's ad SDK (an ad service, not rebuilt here): what a native ad request asks for.
package com.startapp.android.publish.nativead;

public class NativeAdPreferences {

	public enum NativeAdBitmapSize {
		/**
		 * Only the 150-pixel size exists in this stub; StartApp's enum offers several sizes.
		 */
		SIZE150X150(150);

		final int size;

		NativeAdBitmapSize(int size) {
			this.size = size;
		}
	}

	int adsNumber = 1;
	boolean autoBitmapDownload;
	NativeAdBitmapSize imageSize = NativeAdBitmapSize.SIZE150X150;

	public NativeAdPreferences setAdsNumber(int adsNumber) {
		this.adsNumber = adsNumber;
		return this;
	}

	public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
		this.autoBitmapDownload = autoBitmapDownload;
		return this;
	}

	public NativeAdPreferences setImageSize(NativeAdBitmapSize imageSize) {
		this.imageSize = imageSize;
		return this;
	}
}
