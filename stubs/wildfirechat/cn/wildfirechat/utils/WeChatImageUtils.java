// Stand-in for the Wildfire IM client: sizes an image for a chat bubble, keeping its shape within MIN_SIDE..MAX_SIDE pixels a side.
package cn.wildfirechat.utils;

public class WeChatImageUtils {
    private static final int MAX_SIDE = 400;
    private static final int MIN_SIDE = 150;

    /**
     * Returns {width, height}: a large image is scaled down until its longer side is MAX_SIDE, then each side is
     * kept within MIN_SIDE..MAX_SIDE (a very long or tiny image is cropped or enlarged). {0, 0} for an empty size.
     */
    public static int[] getImageSizeByOrgSizeToWeChat(int outWidth, int outHeight) {
        if (outWidth <= 0 || outHeight <= 0) {
            return new int[]{0, 0};
        }
        float scale = Math.min(1f, MAX_SIDE / (float) Math.max(outWidth, outHeight));
        return new int[]{within(Math.round(outWidth * scale)), within(Math.round(outHeight * scale))};
    }

    private static int within(int side) {
        return Math.max(MIN_SIDE, Math.min(MAX_SIDE, side));
    }
}
