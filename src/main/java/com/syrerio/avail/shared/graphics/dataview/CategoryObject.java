/*
 * Pairs a category key with its display name; CollectionDataContext stores these and reads both
 * public fields directly.
 */
package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;

import java.io.Serializable;

class CategoryObject implements Serializable
{
   private static final String COPYRIGHT = CpR.getCpR();
   public String ivCategoryKey;
   public String ivCategoryNLSName;


   public CategoryObject(String key, String nlsName) {
	 ivCategoryKey = key;
	 ivCategoryNLSName = nlsName;
   }
}
