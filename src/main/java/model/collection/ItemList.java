package model.collection;

import elements.Item;
import elements.ItemBase;

/**
 * ItemList represents a list of items; its items are not set here.
 */
public final class ItemList extends ItemBase {
  /**
   * items is always null, because this final field is never assigned anything else.
   */
  public final Iterable<? extends Item> items = null;
}
