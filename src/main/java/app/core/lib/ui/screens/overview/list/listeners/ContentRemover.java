/*
 * Callback for screens; removeContent receives the Content to drop from that row.
 */
package app.core.lib.ui.screens.overview.list.listeners;

import net.zenvatra.novaplus.domain.Content;

/**
 * A screen that can take an item off its "continue watching" row.
 */
public interface ContentRemover {
    void removeContent(Content content);
}
