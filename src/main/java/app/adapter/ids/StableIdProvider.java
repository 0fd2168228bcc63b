package app.adapter.ids;

/**
 * Provides stable ids for items within an adapter
 *
 * @param <Entity> the type of data object in the adapter
 */
public interface StableIdProvider<Entity> {
    /**
     * @param itemUiEntity entity to bind
     */
    void bind(Entity itemUiEntity);

    /**
     * Get stable id for a given data model
     *
     * @param itemUiEntity entity for which stable id provided
     * @return stable id
     */
    long getStableId(Entity itemUiEntity);
}
