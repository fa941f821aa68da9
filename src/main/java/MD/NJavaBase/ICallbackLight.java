/*
 * The game receives an ad's result codes through this single-method callback.
 */
package MD.NJavaBase;

/**
 * The game's callback for an ad's answers; the codes are the ad's own.
 */
public interface ICallbackLight
{
    void reCall(Integer code);
}
