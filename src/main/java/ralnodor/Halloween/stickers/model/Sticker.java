/*
 * A sticker's file name and emojis, plus its size in bytes.
 */
package ralnodor.Halloween.stickers.model;

import java.util.List;

/**
 * One sticker of a bundled pack: its file in the pack's asset folder and its emojis.
 */
public class Sticker {
    public final String imageFileName;
    public final List<String> emojis;
    /**
     * Zero until StickerPackLoader.fetchStickerPacks sets it to the file's byte length; packs read
     * by readContentsJson alone keep zero.
     */
    private long size;

    public Sticker(String imageFileName, List<String> emojis) {
        this.imageFileName = imageFileName;
        this.emojis = emojis;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
