/*
 * Holds the default display strings for the language pack: the product and vendor names plus one
 * label per language-resource key. ResourceBundle.getBundle falls back to this class when no
 * locale-specific bundle holds a key.
 */
import java.util.ListResourceBundle;

public class LPResources extends ListResourceBundle
{
	static final Object[][] contents =
	{
		// LOCALIZE THESE
		{ "productName", "IBM Tivoli Monitoring for Messaging and Collaboration Language Pack 5.1" },
		{ "vendorName", "IBM/Tivoli Software" },
		{ "LANG_JPN", "Japanese Resources" },
		{ "LANG_KOR", "Korean Resources" },
		{ "LANG_CHS", "Simplified Chinese Resources" },
		{ "LANG_CHT", "Traditional Chinese Resources" },
		{ "LANG_DEU", "German Resources" },
		{ "LANG_ESP", "Spanish Resources" },
		{ "LANG_ITA", "Italian Resources" },
		{ "LANG_FRA", "French Resources" },
		{ "LANG_PTB", "Brazilian Portuguese Resources" },
		
		// DO NOT LOCALIZE THESE KEYS
		{ "RESERVED", "" },
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
