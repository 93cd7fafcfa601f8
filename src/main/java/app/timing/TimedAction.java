package app.timing;

/** A named task that tells after how many milliseconds it runs again (negative: never). */
public abstract class TimedAction {
    public final String name;
    public final boolean repeat;

    protected TimedAction(String name, boolean repeat) {
        this.name = name;
        this.repeat = repeat;
    }

    public abstract long getDelay();
}
