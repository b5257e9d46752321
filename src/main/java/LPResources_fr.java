/*
 * French values for the base bundle's keys, picked by ResourceBundle.getBundle for locales with
 * language fr.
 */
import java.util.ListResourceBundle;

public class LPResources_fr extends ListResourceBundle
{
	/**
	 * The doubled apostrophes in the l'' entries collapse to one only when a value is formatted
	 * with MessageFormat; getString returns them exactly as written.
	 */
	static final Object[][] contents =
	{
		// LOCALIZE THESE
	    { "productName", "IBM Tivoli Monitoring for Messaging and Collaboration Language Pack 5.1" },
	    { "vendorName", "IBM/Tivoli Software" },
	    { "LANG_JPN", "Ressources pour le japonais" },
	    { "LANG_KOR", "Ressources pour le coréen" },
	    { "LANG_CHS", "Ressources pour le chinois simplifié" },
	    { "LANG_CHT", "Ressources pour le chinois traditionnel" },
	    { "LANG_DEU", "Ressources pour l''allemand" },
	    { "LANG_ESP", "Ressources pour l''espagnol" },
	    { "LANG_ITA", "Ressources pour l''italien" },
	    { "LANG_FRA", "Ressources pour le français" },
	    { "LANG_PTB", "Ressources pour le portugais brésilien" },
		
		// DO NOT LOCALIZE THESE KEYS
		{ "RESERVED", "" },
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
