package bean;

/**
 * One sticker: the drawable it shows.
 */
public class StickerBean {
    public int resId;

    public StickerBean(int resId) {
        this.resId = resId;
    }
}
