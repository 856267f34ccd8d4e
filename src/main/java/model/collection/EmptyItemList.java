package model.collection;

import elements.ItemBase;

/**
 * Item variant without any content of its own.
 */
public final class EmptyItemList extends ItemBase {
}
