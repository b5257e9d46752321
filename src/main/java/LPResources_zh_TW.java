/*
 * Traditional Chinese values for the base bundle's keys, chosen by getBundle for locale zh_TW
 * ahead of LPResources_zh. LPResources_zh then serves as its parent bundle for any key not found
 * here.
 */
import java.util.ListResourceBundle;

public class LPResources_zh_TW extends ListResourceBundle
{
	static final Object[][] contents =
	{
		// LOCALIZE THESE
	    { "productName", "IBM Tivoli Monitoring for Messaging and Collaboration Language Pack 5.1" },
	    { "vendorName", "IBM/Tivoli Software" },
	    { "LANG_JPN", "日文資源" },
	    { "LANG_KOR", "韓文資源" },
	    { "LANG_CHS", "簡體中文資源" },
	    { "LANG_CHT", "繁體中文資源" },
	    { "LANG_DEU", "德文資源" },
	    { "LANG_ESP", "西班牙文資源" },
	    { "LANG_ITA", "義大利文資源" },
	    { "LANG_FRA", "法文資源" },
	    { "LANG_PTB", "巴西葡萄牙文資源" },
		
		// DO NOT LOCALIZE THESE KEYS
		{ "RESERVED", "" },
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
