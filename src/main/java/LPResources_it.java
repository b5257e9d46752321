/*
 * Italian values for the base bundle's keys, picked by ResourceBundle.getBundle for locales with
 * language it.
 */
import java.util.ListResourceBundle;

public class LPResources_it extends ListResourceBundle
{
	/**
	 * Rows are key/value pairs whose keys must match the base bundle exactly, since a key spelled
	 * differently is not found here and the lookup falls back to the base value.
	 */
	static final Object[][] contents =
	{
		// LOCALIZE THESE
	    { "productName", "Pacchetto lingue IBM Tivoli Monitoring for Messaging and Collaboration 5.1" },
	    { "vendorName", "Software IBM/Tivoli" },
	    { "LANG_JPN", "Risorse giapponesi" },
	    { "LANG_KOR", "Risorse coreane" },
	    { "LANG_CHS", "Risorse cinese semplificato" },
	    { "LANG_CHT", "Risorse cinese tradizionale" },
	    { "LANG_DEU", "Risorse tedesche" },
	    { "LANG_ESP", "Risorse spagnole" },
	    { "LANG_ITA", "Risorse italiane" },
	    { "LANG_FRA", "Risorse francesi" },
	    { "LANG_PTB", "Risorse brasiliano-portoghese" },
		
		// DO NOT LOCALIZE THESE KEYS
		{ "RESERVED", "" },
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
