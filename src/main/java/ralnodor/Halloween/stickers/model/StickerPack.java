/*
 * Holds a pack's metadata from contents.json, its stickers, and whether WhatsApp has it; the
 * screens refresh that flag. nativeSlot makes an entry with empty strings and hasNative set, which
 * the home list treats as an ad row.
 */
package ralnodor.Halloween.stickers.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A bundled sticker pack, or, when hasNative is set, a native ad slot of the home list.
 */
public class StickerPack {
    public final String identifier;
    public final String name;
    public final String publisher;
    public final String trayImageFile;
    public final String imageDataVersion;
    private List<Sticker> stickers = new ArrayList<>();
    private boolean isWhitelisted;
    private boolean hasNative;

    public StickerPack(String identifier, String name, String publisher, String trayImageFile, String imageDataVersion) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.imageDataVersion = imageDataVersion;
    }

    /**
     * A native ad slot of the home list.
     */
    public static StickerPack nativeSlot() {
        // Empty strings and no stickers, so the slot's total size is 0.
        StickerPack slot = new StickerPack("", "", "", "", "");
        slot.hasNative = true;
        return slot;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    public void setStickers(List<Sticker> stickers) {
        this.stickers = stickers;
    }

    public long getTotalSize() {
        // The sum of the sticker byte sizes: stickers of 1200 and 800 bytes give 2000. It is 0
        // until fetchStickerPacks fills in the sizes.
        long total = 0;
        for (Sticker sticker : stickers)
            total += sticker.getSize();
        return total;
    }

    public boolean getIsWhitelisted() {
        return isWhitelisted;
    }

    public void setIsWhitelisted(boolean whitelisted) {
        isWhitelisted = whitelisted;
    }

    public boolean isHasNative() {
        return hasNative;
    }
}
