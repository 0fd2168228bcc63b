/*
 * Callback for a content card's two actions. Each method receives the card's ContentModel.
 */
package app.content.download;

import in.privevex.models.ContentModel;

/**
 * The two buttons of a content card (card_topic_content): primary downloads, secondary opens.
 */
public interface ContentActionHandler {
    void onPrimaryAction(ContentModel content);

    void onSecondaryAction(ContentModel content);
}
