/*
 * Serves two unrelated roles, chosen by which interface method is called. Method a reads owner as
 * parameters and subscriber as an int array. It finds the smallest format pixel count that still
 * covers the viewport, then builds one entry per format with a flag saying whether the format fits
 * under that limit. onDownload reads owner as the PDF fragment and subscriber as an emitter; it
 * stores the downloaded file and emits its file URL. invoke only casts its listener.
 */
package app.callbacks;

import ae.o0_2;
import ae.p0_2;

import android.graphics.Point;

import d4.q0_2;

import java.io.File;

import li.yapp.sdk.core.util.YLNetworkUtil;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment;

/**
 * The type Pdf download handler.
 */
public final class PdfDownloadHandler implements androidx.media3.common.util.ListenerSet.Event, y4.i_2.g_2.a_2, YLNetworkUtil.OnDownloadPDF{
    public final int                     kind;
    public final Object owner;
    public final Object     subscriber;

    /**
     * Instantiates a new Pdf download handler.
     *
     * @param kind       the kind
     * @param parameters the parameters
     * @param subscriber the subscriber
     */
    public PdfDownloadHandler(int kind, Object parameters, Object subscriber) {

        this.kind =  kind;
        this.owner = parameters;
        this.subscriber = subscriber;
    }

    @Override
    public final p0_2 a( int i,  q0_2 trackGroup, int[] formatSupport) {
		final y4.i_2.c_2 parameters = (y4.i_2.c_2) owner;
		final int[] supports = (int[]) subscriber;
		final o0_2<Integer> ordering = y4.i_2.j;
		final int selectedSupport = supports[i];
		int viewportWidth = parameters.l;
		int viewportHeight;
		int maxPixels;
		// Both viewport sides must be set. If either is Integer.MAX_VALUE, no limit is computed
		// and every format counts as within it.
		if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.m) != Integer.MAX_VALUE) {
			maxPixels = Integer.MAX_VALUE;
			// Smallest format that still fills the viewport.
			for (int index = 0; index < trackGroup.d; index++) {
				d4.q_2 format = trackGroup.g[index];
				int width = format.t;
				if (width > 0) {
					int height = format.u;
					if (height > 0) {
						int targetHeight;
						int targetWidth;
						// When parameters.n is set and the format's orientation differs from the
						// viewport's, the viewport sides are swapped. For example, a 1920x1080
						// format against a 1080x1920 viewport is fitted to 1920x1080.
						if (parameters.n && (width > height) != (viewportWidth > viewportHeight)) {
							targetHeight = viewportWidth;
							targetWidth = viewportHeight;
						} else {
							targetWidth = viewportWidth;
							targetHeight = viewportHeight;
						}
						int widthByTargetHeight = width * targetHeight;
						int heightByTargetWidth = height * targetWidth;
						Point point;
						// Finds the largest box with the format's aspect ratio that fits the
						// target, rounding the scaled side up. For a 1920x1080 format and a
						// 1280x1280 target, 1920*1280 >= 1080*1280, so the box is 1280 by
						// ceil(1382400/1920) = 720.
						if (widthByTargetHeight >= heightByTargetWidth) {
							int sdkInt = g4.a0_2.a;
							int scaled = (heightByTargetWidth + width - 1) / width;
							point = new Point(targetWidth, scaled);
						} else {
							int sdkInt = g4.a0_2.a;
							int scaled = (widthByTargetHeight + height - 1) / height;
							point = new Point(scaled, targetHeight);
						}
						int formatWidth = format.t;
						int pixels = formatWidth * height;
						// A format qualifies when each side is at least 98% of the box, truncated,
						// and the smallest qualifying pixel count becomes the limit. With a
						// 1280x720 box the thresholds are 1254 and 705, so a 1920x1080 format
						// qualifies at 2073600 pixels and a 640x360 one does not.
						if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
							maxPixels = pixels;
						}
					}
				}
			}
		} else {
			maxPixels = Integer.MAX_VALUE;
		}
		final ae.w_2.b_2 empty = ae.w_2.e;
		final ae.w_2.a_2 builder = new ae.w_2.a_2<>();

		for (int index = 0; index < trackGroup.d; index++) {
			d4.q_2 format = trackGroup.g[index];
			int width = format.t;
			int height;
			int pixelCount;
			if (width != -1 && (height = format.u) != -1) {
				pixelCount = width * height;
			} else {
				pixelCount = -1;
			}
			// A format with width or height -1 passes only when no limit was found. Otherwise a
			// format passes when its pixel count is at most the limit.
			boolean withinMaxPixels = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
			int support = formatSupport[index];
			// i is the group's index and index the format's position in the group. supports[i]
			// gives every format of this group the same second support value.
			builder.b(new y4.i_2.h_2(i, trackGroup, index, parameters, support, selectedSupport, withinMaxPixels));
		}
		return builder.e();
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 0:
                ((androidx.media3.exoplayer.analytics.AnalyticsListener) listener).getClass();
                return;
            default:
                ((androidx.media3.exoplayer.analytics.AnalyticsListener) listener).getClass();
                return;
        }
    }

    @Override
    public void onDownload(File file) {
        YLPDFFragment ylpdfFragment = (YLPDFFragment) owner;
        hh.m_2 emitter = (hh.m_2) subscriber;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ylpdfFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "$subscriber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");

        // The file is stored on the fragment before the emit, so code reacting to the emitted URL
        // can already read mPdfFile.
        ylpdfFragment.mPdfFile = file;

        ((th.c_2.a_2) emitter).c("file://" + file.getPath());
    }
}
