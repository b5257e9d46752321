/*
 * Supplies one CollectionData batch per call, given an update interval; failures propagate as
 * exceptions.
 */
package com.syrerio.avail.shared.graphics.dataview;

public interface CollectionDataSource
{
  CollectionData processGetData(int updateInterval) throws Exception;
}
