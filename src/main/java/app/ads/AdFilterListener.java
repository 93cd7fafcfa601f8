package app.ads;

/** Расширение BannerView с проверкой рекламных запросов */
public interface AdFilterListener extends BannerView {

    /**
     * Adds only this per-request boolean check to the BannerView attachment methods.
     */
    boolean consume(AdRequest req);

}
