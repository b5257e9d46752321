package com.syrerio.libs;

import java.util.Hashtable;

/**
 * The synchronized key to value table used by the browsers and TWGTableModel.
 */
public class HashTbl extends Hashtable
{
}
