package com.dranelin.hshq.utils;

public class EmojiFilter {

    /**
     * Drops emoji and other characters outside the basic plane (surrogate pairs) and the symbol
     * blocks emoji live in, e.g. "好😀的" becomes "好的". Null stays null.
     */
    public static String filterEmoji(String source) {
        if (source == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(source.length());
        for (int i = 0; i < source.length(); ) {
            int codePoint = source.codePointAt(i);
            if (!isEmoji(codePoint)) {
                builder.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return builder.toString();
    }

    private static boolean isEmoji(int codePoint) {
        return codePoint > 0xFFFF
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)   // misc symbols, dingbats
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)   // variation selectors
                || codePoint == 0x200D;                           // zero-width joiner
    }
}
