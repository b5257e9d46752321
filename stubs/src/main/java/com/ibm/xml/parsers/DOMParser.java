// Stand-in for an outside XML parser library's DOM parser class, which XMLParser.XMLParseString
// only creates and uses as a NonValidatingDOMParser.
package com.ibm.xml.parsers;

public class DOMParser extends NonValidatingDOMParser {
}
