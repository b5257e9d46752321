/*
 * Simplified Chinese values for the base bundle's keys. Because the class name carries only the
 * language, getBundle uses it for zh locales such as zh_CN, while zh_TW first matches
 * LPResources_zh_TW.
 */
import java.util.ListResourceBundle;

public class LPResources_zh extends ListResourceBundle
{
	static final Object[][] contents =
	{
		// LOCALIZE THESE
	    { "productName", "IBM Tivoli Monitoring for Messaging and Collaboration 语言包 5.1" },
	    { "vendorName", "IBM/Tivoli Software" },
	    { "LANG_JPN", "日语资源" },
	    { "LANG_KOR", "韩国语资源" },
	    { "LANG_CHS", "简体中文语言资源" },
	    { "LANG_CHT", "繁体中文语言资源" },
	    { "LANG_DEU", "德语资源" },
	    { "LANG_ESP", "西班牙语资源" },
	    { "LANG_ITA", "意大利语资源" },
	    { "LANG_FRA", "法语资源" },
	    { "LANG_PTB", "巴西葡萄牙语资源" },
		
		// DO NOT LOCALIZE THESE KEYS
		{ "RESERVED", "" },
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
