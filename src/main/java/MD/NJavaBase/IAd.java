/*
 * Contract the game uses for each ad: query its state, reload it with a callback, then show it.
 */
package MD.NJavaBase;

/**
 * An ad as the game sees it.
 */
public interface IAd
{
    boolean isInitialized();

    boolean isInvalidated();

    void reloadAd(ICallbackLight callback);

    void show();

    int getPriority();

    String adName();

    boolean needCheckLoadOvertime();
}
