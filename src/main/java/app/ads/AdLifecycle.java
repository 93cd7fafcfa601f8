package app.ads;

/**
 * Adds querying the showing state and forced hiding to the AdController methods.
 */
public interface AdLifecycle extends AdController {

    /** есть ли сейчас активная инстанция */
    boolean isShowing();

    /** принудительно закрыть/скрыть текущую инстанцию */
    void hide();
}
