/*
 * Receives ConsentManager results: a status label on success, or an error message.
 */
package ralnodor.Halloween.stickers.AdManager.ConsentManager;

public interface ConsentStatus {
    void ConsentSuccessfully(String success);

    void ConsentError(String error);
}
