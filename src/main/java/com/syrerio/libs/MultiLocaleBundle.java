package com.syrerio.libs;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * One resource bundle family, read in whatever locale each caller asks for.
 */
public class MultiLocaleBundle
{
   private String ivBaseName;

   /**
    * @throws java.util.MissingResourceException if the family has no bundle for the default locale
    */
   public MultiLocaleBundle(String baseName)
   {
      // Loads the default-locale bundle only so that a missing family fails here, in the
      // constructor, rather than on the first lookup.
      ResourceBundle.getBundle(baseName);
      ivBaseName = baseName;
   }

   public String getString(Locale loc, String key)
   {
      return ResourceBundle.getBundle(ivBaseName, loc).getString(key);
   }
}
