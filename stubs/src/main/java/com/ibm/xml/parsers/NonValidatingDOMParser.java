// Stand-in for an outside XML parser library's non-validating DOM parser, as used by
// XMLParser.XMLParseString. It hands the work on to the served Xerces DOM parser.
package com.ibm.xml.parsers;

import java.io.IOException;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class NonValidatingDOMParser {
    private org.apache.xerces.parsers.DOMParser ivParser = new org.apache.xerces.parsers.DOMParser();

    public void setEntityResolver(EntityResolver resolver) {
        ivParser.setEntityResolver(resolver);
    }

    public void parse(InputSource source) throws SAXException, IOException {
        ivParser.parse(source);
    }

    /** The document built by the last parse. */
    public Document getDocument() {
        return ivParser.getDocument();
    }
}
