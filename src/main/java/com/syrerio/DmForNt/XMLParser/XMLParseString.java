package com.syrerio.DmForNt.XMLParser;

import com.ibm.xml.parsers.DOMParser;
import com.ibm.xml.parsers.NonValidatingDOMParser;
import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;

import java.io.StringReader;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * This class parses the given response XML string
 */

public class XMLParseString {

	Document doc;
	private static final String COPYRIGHT = CpR.getCpR();
	private String ivXMLStr;
	private ShowMessageDialog dialog;
	/**
	 * The cast requires the bundle found for the default locale to be a ListResourceBundle.
	 * Otherwise construction fails with a ClassCastException.
	 */
	private ListResourceBundle res = (ListResourceBundle) ResourceBundle
			.getBundle("com.syrerio.DmForNt.model.DataViewDisplaySettingsRes",
					Locale.getDefault());
	private DmForNtTrace trace;

	/**
	 * Constructor
	 * @param XMLString
	 */
	public XMLParseString(String XMLString) {
		this.ivXMLStr = XMLString;
	}

	/**
	 * Leaves the XML string null, so parseXMLString must not be called on an instance built this
	 * way: replace hands the null to StringTokenizer before any try block.
	 */
	public XMLParseString() {

	}

	/**
	 * Function to create DOM tree object from the XML string
	 * 
	 * @param xmlSource
	 * @return
	 */
	private Object createDOMTree(InputSource xmlSource) {
		Object obj = null;
		try {
			NonValidatingDOMParser parser = new DOMParser();
			// Every external entity or DTD reference resolves to empty input, so parsing never
			// fetches anything and does not fail when the referenced file is absent.
			parser.setEntityResolver(new EntityResolver() {
				public InputSource resolveEntity(String publicId,
						String systemId) {
					return new InputSource(new StringReader(""));
				}
			});
			parser.parse(xmlSource);
			doc = parser.getDocument();
			obj = scanTree(doc);
		} catch (Exception e) {
			RepMessage msg = new RepMessage(res
					.getString("errorWhileParsingXML_Code"),
					res.getString("parsingXML"), res
							.getString("AMW0200E"),
					0);
			MessageWindow.getMessageWindow().addMessage(msg);
			dialog = new ShowMessageDialog(
					res.getString("retrievingData"), msg);
			trace = DmForNtTrace.getTraceInstance();
			trace.log("com.syrerio.DmForNt.XMLParser.XMLParseString", res
					.getString("parsingXML"));
		}
		return obj;

	}

	/**
	 * Function to scan the DOM tree object
	 * 
	 * @param node
	 * @return
	 */
	private Object scanTree(Node node) {
		short type;
		Object obj = null;
		type = node.getNodeType();
		// Only document and element nodes are handled; any other node type yields null.
		switch (type) {
		// descend into the document element
		case Node.DOCUMENT_NODE: {
			obj = scanTree(((Document) node).getDocumentElement());
			break;

		}

		// scan the children of the element
		case Node.ELEMENT_NODE: {
			obj = scanDataRecord(node.getChildNodes());
			break;
		}

		}
		return obj;
	}

	/**
	 * Function to construct GeneralData object
	 * 
	 * @param n
	 * @return
	 */
	private GeneralData createChildrenObjects(Node n) {
		Object obj = null;
		GeneralData generalDataObj = new GeneralData();
		// get general data and resources
		Node node = n;
		NamedNodeMap generalDataAttr = node.getAttributes();
		for (int j = 0; j < generalDataAttr.getLength(); j++) {
			Attr attr = (Attr) generalDataAttr.item(j);
			String attrName = attr.getNodeName();

			if (attrName.equals("Profile")) {
				String val = attr.getNodeValue();
				generalDataObj.setProfile(val.trim());
			} else if (attrName.equals("RM")) {
				String val = attr.getNodeValue();
				generalDataObj.setRM(val.trim());
			}
		}
		// get Resources
		NodeList resources = n.getChildNodes();
		for (int k = 0; k < resources.getLength(); k++) {
			Node resourcesN = resources.item(k);
			String name1 = resourcesN.getNodeName();
			if (name1.equals("Resources")
					|| name1.equals("CDCResources")) {
				NodeList resourceNL = resourcesN.getChildNodes();
				if (resourceNL != null) {
					generalDataObj.setLen(resourceNL.getLength());
					Resource[] resource = new Resource[resourceNL.getLength()];
					resource = this.createResourceListObject(resourcesN);
					generalDataObj.setResources(resource);
				}
			}

		}// FOR
		return generalDataObj;

	}

	/**
	 * Function to construct the HistoricalData or EpInfo object from the
	 * children of the root element
	 * 
	 * @param n
	 * @return
	 */
	private Object scanDataRecord(NodeList n) {
		// Reads the first child unguarded. A root element with no children throws here, which
		// createDOMTree reports as a parse error.
		String name = n.item(0).getNodeName();
		Object dataRecordObj = null;
		HistoricalData histoticalDataObj = null;
		GeneralData generalDataObj = null;
		Resource rs = null;
		Profile profileObj = null;
		EpInfo epInfoObj = null;
		for (int i = 0; i < n.getLength(); i++) {
			Node node = n.item(i);
			String name1 = node.getNodeName();
			if (name1.equals("GeneralData")
					|| name1.equals("CollectionDataContext")) {
				// get all children objects of GeneralData
				dataRecordObj = scanHistRecord(n);
			} else if (name1.equals("EpInfo")) {
				NamedNodeMap epInfoAttr = node.getAttributes();
				for (int k = 0; k < epInfoAttr.getLength(); k++) {
					Attr attr = (Attr) epInfoAttr.item(k);
					String attrName = attr.getNodeName();
					// A new EpInfo is made for every attribute, but one is only kept when it is
					// the Name attribute. An EpInfo element without Name contributes nothing.
					epInfoObj = new EpInfo();
					if (attrName.equals("Name")) {
						String val = attr.getNodeValue();
						epInfoObj.setHostName(val.trim());
						epInfoObj.setProfiles(scanConsoleRecord(n.item(i)));
						dataRecordObj = epInfoObj;
					}
				}
			}

		}

		return dataRecordObj;
	}

	/**
	 * Function to construct the Profile objects of an EpInfo node
	 * 
	 * @param n
	 * @return
	 */
	private Profile[] scanConsoleRecord(Node n) {
		NodeList profiles = n.getChildNodes(); // get profile node
		Object consoleRecordObj = null;
		Profile profObj = null;
		Profile[] profileList = null;
		int size;
		for (int j = 0; j < profiles.getLength(); j++) {
			Node profilesNode = profiles.item(j);
			if (profilesNode.getNodeName().equals("Profiles")) {
				NodeList profile_item = profilesNode.getChildNodes(); // get
																		// profiles
				size = profile_item.getLength();
				// The array has one slot per child of Profiles, and a profile sits at its child
				// position. Non-Profile children leave null gaps. If several Profiles elements
				// exist, the last one wins; with none the result is null.
				profileList = new Profile[size];
				for (int k = 0; k < size; k++) {
					if (profile_item.item(k).getNodeName().equals(
							"Profile")) {
						profObj = createProfileObject(profile_item.item(k)); // method
																				// to
																				// handle
																				// all
																				// properties
																				// of
																				// profile
						profileList[k] = profObj;
					}
				}// for loop

			}
		}

		return profileList;

	}

	/**
	 * Function to construct Profile objects
	 * 
	 * @param n
	 * @return
	 */
	private Profile createProfileObject(Node n) {
		Profile profile_obj = new Profile();
		NamedNodeMap profile_attr = n.getAttributes();
		{
			for (int j = 0; j < profile_attr.getLength(); j++) {
				Attr attr1 = (Attr) profile_attr.item(j);
				String attrName1 = attr1.getNodeName();
				if (attrName1.equals("Name")) {
					String val = attr1.getNodeValue();
					profile_obj.setProfileName(val.trim()); // profile
																			// class
																			// gets
																			// name
				}
			}
		}
		// set the RMList properties
		NodeList profile_item = n.getChildNodes();
		ResourceModel[] rmObj = null;

		if (profile_item != null) {
			for (int k = 0; k < profile_item.getLength(); k++) {

				if (profile_item.item(k).getNodeName().equals(
						"RMs")) {
					rmObj = createRMListObject(profile_item.item(k));
					profile_obj.setRM(rmObj);

				}

			}
		}
		return profile_obj;
	}

	/**
	 * Function to construct ResourceModel objects
	 * 
	 * @param n
	 * @return
	 */
	private ResourceModel[] createRMListObject(Node n) {
		ResourceModel rmObj = new ResourceModel();
		Instance[] instanceList = null;
		NodeList rm = n.getChildNodes();
		int size = rm.getLength();
		// Slots match child positions of the RMs element, so non-RM children leave nulls. For
		// example, children [RM, Other, RM] give [rm, null, rm].
		ResourceModel[] rmObjList = new ResourceModel[size];
		Resource resource = null;
		for (int k = 0; k < size; k++) {
			Node rmNode = rm.item(k);
			if (rmNode.getNodeName().equals("RM")) {
				NamedNodeMap rm_attr = rmNode.getAttributes();
				for (int j = 0; j < rm_attr.getLength(); j++) {
					Attr rmAttr = (Attr) rm_attr.item(j);
					String rmAttrName = rmAttr.getNodeName();
					if (rmAttrName.equals("Name")) {
						String val6 = rmAttr.getNodeValue();
						rmObj.setRMName(val6.trim());
					} else if (rmAttrName.equals("Status")) {
						String val6 = rmAttr.getNodeValue();
						rmObj.setStatus(val6.trim());
					}
				}// for loop
				rmObjList[k] = rmObj;
				// check for indications attribute list
				NodeList rmNL = rmNode.getChildNodes();
				for (int j = 0; j < rmNL.getLength(); j++) {
					Node nl = rmNL.item(j);
					if (nl.getNodeName().equals(
							"Indications")) {
						Indication[] indications = createIndicationsListObject(nl
								.getChildNodes());
						rmObj.setIndications(indications);
						rmObjList[k] = rmObj;
					}

				}
			}
			// A fresh object each pass keeps the slots from sharing one ResourceModel.
			rmObj = new ResourceModel();
		}
		return rmObjList;
	}

	/**
	 * Function to construct Indications objects
	 * 
	 * @param nl
	 * @return
	 */
	private Indication[] createIndicationsListObject(NodeList nl) {
		Vector instances = null;
		Vector indicationsList = null;
		int size = nl.getLength();
		// Indexed by child position like the RM list, so non-Indication children leave null slots.
		Indication[] indications = new Indication[size];
		Indication indication = null;
		// indications
		for (int j = 0; j < size; j++) {
			Node indNl = nl.item(j);
			if (indNl.getNodeName().equals("Indication")) {
				// indication
				NamedNodeMap indAttr = indNl.getAttributes();
				indication = new Indication();
				for (int h = 0; h < indAttr.getLength(); h++) {
					Attr indicationAttr = (Attr) indAttr.item(h);
					String indicaAttrName = indicationAttr.getNodeName();
					if (indicaAttrName.equals("Name")) {
						String val7 = indicationAttr.getNodeValue();
						indication.setName(val7.trim());
					} else if (indicaAttrName.equals("Health")) {
						String val7 = indicationAttr.getNodeValue();
						indication.setHealth(val7.trim());
					}
				}
				indications[j] = indication;
				// Instances iterate on ins
				NodeList insNL = indNl.getChildNodes();
				for (int h = 0; h < insNL.getLength(); h++) {
					Node insSN = insNL.item(h);
					if (insSN.getNodeName().equals("Instances")) {
						instances = this
								.createInstanceListObject(insSN
										.getChildNodes());
						indication.setInstances(instances); // set instance
																// value for
																// indications
						indications[j] = indication;
					}
				}
			}
		}
		return indications;
	}

	/**
	 * Function to construct OnlineInst objects
	 * @param nl
	 * @return
	 */
	private Vector OnLineInstListObject(NodeList nl) {
		Instance inst = null;
		Vector instances = null;
		int size = nl.getLength();
		// Unlike createInstanceListObject, only Instance children are added, so the Vector holds
		// no blank entries.
		instances = new Vector(size);
		Instance instance = null;

		for (int j = 0; j < size; j++) {
			Node indNl = nl.item(j);
			if (indNl.getNodeName().equals("Instance")) {
				NamedNodeMap indAttr = indNl.getAttributes();
				instance = new Instance();
				for (int h = 0; h < indAttr.getLength(); h++) {
					Attr instanceAttr = (Attr) indAttr.item(h);
					String instanceAttrName = instanceAttr.getNodeName();
					if (instanceAttrName.equals("Key")) {
						String val7 = instanceAttr.getNodeValue();
						instance.setInstanceKey(val7.trim());
					} else if (instanceAttrName.equals("Health")) {
						String val7 = instanceAttr.getNodeValue();
						instance.setHealth(val7.trim());
					}
				}
				instances.addElement(instance);
			}

		}

		return instances;

	}

	/**
	 * Function to construct HistoricalData objects
	 * 
	 * @param vce
	 * @return
	 */
	private HistoricalData scanHistRecord(NodeList vce) {
		String name = vce.item(0).getNodeName();
		Resource[] resources;
		GeneralData generalDataObj = null;
		HistoricalData historicalObj = null;

		// Default when no CollectionDataContext resources exist: an all-null array as long as the
		// root's child list. The HistoricalData size follows whichever array ends up here.
		resources = new Resource[vce.getLength()];
		for (int j = 0; j < vce.getLength(); j++) {
			Node vceNode = vce.item(j);
			String vceNodeName = vceNode.getNodeName();
			if (vceNodeName.equals("GeneralData")) {
				generalDataObj = createChildrenObjects(vceNode);
			} else if (vceNodeName.equals("CollectionDataContext")) {
				// get HistoricalData and resources
				NodeList historicalNL = vceNode.getChildNodes();
				for (int h = 0; h < historicalNL.getLength(); h++) {
					String historicalName = historicalNL.item(h).getNodeName();
					if (historicalName.equals("Resources")
							|| historicalName
									.equals("CDCResources")) {
						resources = createResourceListObject(historicalNL
								.item(h));
					}

				}// FOR
			}
		}
		historicalObj = new HistoricalData(resources.length);
		historicalObj.setGeneralData(generalDataObj);
		historicalObj.setResources(resources);

		return historicalObj;

	}

	/**
	 * Function to construct Resource object
	 * 
	 * @param vce
	 * @return
	 */
	private Resource[] createResourceListObject(Node vce) {
		int k = 0;
		NodeList dataRecordNL = vce.getChildNodes(); // children of the
														// "Resources" element
		Resource resourcesObj = new Resource();
		// Matches are packed from index 0 with k, so unused slots trail at the end. For example, 3
		// children of which 2 are Resource give [r, r, null].
		Resource[] resources = new Resource[dataRecordNL.getLength()];
		if (dataRecordNL != null) {
			for (int i = 0; i < dataRecordNL.getLength(); i++) {
				Node n = dataRecordNL.item(i);
				String name1 = n.getNodeName();
				if (name1.equals("Resource")
						|| name1.equals("CDCResource")) {
					resources[k] = createResourceObject(n);
					k++;
					resourcesObj = new Resource();
				}
			}
		}
		return resources;
	}

	/**
	 * Function to construct Resource object
	 * 
	 * @param n
	 * @return
	 */
	private Resource createResourceObject(Node n) {
		Resource resources_obj = new Resource();
		Context[] context = null;
		int number_contexts = 0;
		NodeList resources_attr_n = n.getChildNodes(); // child nodes
															// of element n
		NamedNodeMap resources_attr = n.getAttributes();

		for (int j = 0; j < resources_attr.getLength(); j++) {
			Attr resourcesAttr = (Attr) resources_attr.item(j);
			String resourcesAttrName = resourcesAttr.getNodeName();
			if (resourcesAttrName.equals("Name")) {
				String val2 = resourcesAttr.getNodeValue();
				resources_obj.setResourceName(val2.trim());
			}
		}
		// get the contexts

		for (int h = 0; h < resources_attr_n.getLength(); h++) {
			Node vc = resources_attr_n.item(h);
			String name2 = vc.getNodeName();

			if (name2.equals("Contexts")
					|| name2.equals("CDCContexts")) {
				// get all properties of contexts
				number_contexts = vc.getChildNodes().getLength();
				context = new Context[number_contexts];
				context = this.createContextListObject(context, vc
						.getChildNodes());
				resources_obj.setContexts(context);

			}
		}// for loop
		return resources_obj;

	}

	/**
	 * Function to construct Context object
	 * 
	 * @param context
	 * @param vc
	 * @return
	 */
	private Context[] createContextListObject(Context[] context, NodeList vc) {
		Instance[] instmatrics = null;
		Context contextObj = new Context();
		int k = 0;
		// Bounded by the array length, which the caller set to the child count of vc. Each
		// position of vc is therefore visited once.
		for (int i = 0; i < context.length; i++) {
			String name3;
			Node context_l = vc.item(i); // context element i
			String nodeName = context_l.getNodeName();
			if (nodeName.equals("Context")
					|| nodeName.equals("CDCContext")) {
				NodeList context_l_iter = context_l.getChildNodes(); // childnodes
																		// of
																		// context
				NamedNodeMap contextItem = context_l.getAttributes(); // this
																		// iterates
																		// on
																		// the
																		// context
																		// element
				int l = 0;
				// handle the context name here
				for (l = 0; l < contextItem.getLength(); l++) {
					Attr contextAttr = (Attr) contextItem.item(l);
					String contextAttrName = contextAttr.getNodeName(); // get context attribute name
					if (contextAttrName.equals("Name")) {
						String val3 = contextAttr.getNodeValue();
						contextObj.setContextName(val3.trim()); // setting
																// context name
					}
				}

				// this loop iterates over the context properties like
				// instance,value,sampledata
				for (int h = 0; h < context_l_iter.getLength(); h++) {
					Node context_item_i = context_l_iter.item(h); // instance
																	// and
																	// properties
					name3 = context_item_i.getNodeName();
					if (name3.equals("Instances")
							|| name3.equals("CDCInstances")) {
						{
							Vector instances = createInstanceListObject(context_item_i
									.getChildNodes());
							// Each Instances or SampleData child closes the current Context into
							// slot k and starts a new one. The Name read above goes only on the
							// first of those closed objects. A context with both Instances and
							// SampleData yields two entries, and the second has no name.
							contextObj.setInstances(instances); // set
																// instance
																// value for
																// context
							context[k] = contextObj;
							k++;
							contextObj = new Context();
						}
					} else if (name3.equals("SampleData")) {// this
																		// check
																		// for
																		// SampleData
						int datarecordsValue = 0;
						// construct the sampleData object
						NodeList sampleDataList = null;
						sampleDataList = context_item_i.getChildNodes();
						// here the count for the datarecord comes
						for (int m = 0; m < sampleDataList.getLength(); m++) {
							Node dataRecord = sampleDataList.item(m);
							String dataRecordNodeName = dataRecord
									.getNodeName();
							if (dataRecordNodeName
									.equals("DataRecords")) {
								Node datarecords = sampleDataList.item(m);
								datarecordsValue = datarecords
										.getChildNodes().getLength();
							}
						}

						// Capacity comes from the child count of the last DataRecords element. The
						// fill loop below then walks the children of every SampleData child and
						// restarts currentCell at 0 for each.
						SampleData sample_data_obj = new SampleData(
								datarecordsValue);
						for (int t = 0; t < sampleDataList.getLength(); t++) {
							int currentCell = 0;

							Node dataChild = sampleDataList.item(t);
							NodeList children = dataChild.getChildNodes();
							for (int p = 0; p < children.getLength(); p++) {
								Node n1 = children.item(p);
								// send the dataRecords handling to the
								// DataRecords method
								DataRecord dataRecordObj = createDataRecordObject(n1);
								// Records without a Date attribute come back null and are skipped,
								// so they do not take a cell.
								if (dataRecordObj != null) {
									// set the datarecord attribute
									sample_data_obj
											.setDataRecord(
													dataRecordObj,
													currentCell);
									// increment the currentCell by one
									currentCell++;
								}
							}
						}
						contextObj.setSampleData(sample_data_obj);
						context[k] = contextObj;// set sample data value for
												// context
						k++;
						contextObj = new Context();
					}
				}// context children for loop

			}

		}// context tag for

		return context;
	}

	/**
	 * Function to construct Datarecord object
	 * 
	 * @param n
	 * @return
	 */
	private DataRecord createDataRecordObject(Node n) {
		NamedNodeMap instances_attr = null;
		Vector instances_orig = null;
		DataRecord dataRecordObj = null;
		NodeList dataRecordItem = n.getChildNodes();
		// get the attributes of dataRecords element
		instances_attr = n.getAttributes(); // attributes of dataRecords

		// get the values of attributes
		for (int j = 0; j < instances_attr.getLength(); j++) {
			Attr instances_item = (Attr) instances_attr.item(j);
			String instanceAttrName = instances_item.getNodeName();
			// A DataRecord exists only when a Date attribute is present; otherwise the method
			// returns null. The date is stored untrimmed, unlike the other attribute values.
			if (instanceAttrName.equals("Date")) {
				dataRecordObj = new DataRecord();
				String instanceAttrVal = instances_item.getNodeValue();
				dataRecordObj.setDate(instanceAttrVal);
			}
		}

		if (dataRecordItem != null) {
			// create the Instance Array object
			for (int i = 0; i < dataRecordItem.getLength(); i++) {
				// check if instance tag is present or not
				if (dataRecordItem.item(i).getNodeName().equals(
						"Instance")) {
					// This record's own child list is handed over once, on the first Instance
					// child, and break stops the scan there.
					Vector instances = createInstanceListObject(dataRecordItem);
					dataRecordObj.setInstances(instances);// setting method for
															// dataRecords
															// Instance object
					break;
				}
			}
		}

		return dataRecordObj;
	}

	/**
	 * Function to construct Instance objects
	 * @param instancesList
	 * @return
	 */
	private Vector createInstanceListObject(NodeList instancesList) {
		Node node = null;
		NamedNodeMap instances_attr = null;
		Vector instances_orig = null;
		node = null;
		Instance instance_obj = new Instance();
		instances_orig = new Vector();
		for (int i = 0; i < instancesList.getLength(); i++) {
			Node n1 = instancesList.item(i); // instances
			String name_i = n1.getNodeName();
			if (name_i.equals("Instance")
					|| name_i.equals("CDCInstance")) {
				NodeList instances_list_n1 = n1.getChildNodes(); // instances
																	// element
				// get the attributes of instances element
				instances_attr = n1.getAttributes(); // attributes of
				// instances
				// get the values of instances attributes
				for (int m = 0; m < instances_attr.getLength(); m++) {
					Attr instances_item = (Attr) instances_attr.item(m);
					String instanceAttrName = instances_item.getNodeName();
					if (instanceAttrName.equals("Key")) {
						String instanceAttrVal = instances_item.getNodeValue();
						instance_obj.setInstanceKey(instanceAttrVal.trim());// set
																				// instanceObject
					} else if (instanceAttrName.equals("Health")) {
						String instanceAttrVal = instances_item.getNodeValue();
						instance_obj.setHealth(instanceAttrVal.trim());// set
																				// instanceObject
					}
				}

				for (int j = 0; j < instances_list_n1.getLength(); j++) {
					Node instancesChild = instances_list_n1.item(j); // item
																		// within
																		// instances
																		// object
					String instanceChildElementName = instancesChild
							.getNodeName();
					if (instanceChildElementName
							.equals("Properties")) {
						// Properties may replace instance_obj with the returned Instance; what
						// handlePropertyObject returns is the object stored.
						instance_obj = handlePropertyObject(instance_obj,
								instancesChild);// method to handle
																	// all
																	// properties
																	// of
																	// the instance
						instancesChild = null;
					}
				}
			}
			// This runs for every child, matching or not, so the Vector always has one entry per
			// child. A non-Instance child adds an empty Instance.
			instances_orig.addElement(instance_obj);
			instance_obj = new Instance();
			n1 = null;

		}
		return instances_orig;
	}

	/**
	 * Function to construct category and metric objects
	 * 
	 * @param instance_obj
	 * @param propertiesNode
	 * @return
	 */
	private Instance handlePropertyObject(Instance instance_obj,
			Node propertiesNode) {
		Metric[] metric_items = null;
		Category[] category_items = null;
		int metricIndex = 0;
		int categoryIndex = 0;
		NodeList metricCategoryList = propertiesNode.getChildNodes();
		Category category_obj = null;
		Metric metric_obj = null;
		int length = propertiesNode.getChildNodes().getLength();
		// Both arrays are sized to the child count and packed from index 0, so trailing slots stay
		// null. For example, 4 Property children of types Numeric, String, Numeric and none give
		// metrics [m, m, null, null] and categories [c, null, null, null].
		category_items = new Category[length];
		metric_items = new Metric[length];
		// check and trace properties and listings
		for (int k = 0; k < length; k++) {
			Node metricItem = metricCategoryList.item(k); // Property
			if (metricItem.getNodeName().equals("Property")) {
				NamedNodeMap metricItem_properties = metricItem.getAttributes(); // Property
																					// attributes-
																					// key
																					// and
																					// value
				if (metricItem_properties.getLength() > 0)
					for (int j = 0; j < metricItem_properties.getLength(); j++) {
						Attr attr = (Attr) metricItem_properties.item(j);

						// check for attr name with "Type"
						if (attr.getNodeName().equals("Type")) {
							// next check for value of attribute with "Numeric"
							if (attr.getNodeValue().equals(
									"Numeric")) {
								metric_obj = createMetricObject(metricItem);// handle
																			// Numeric
																			// objects
								metric_items[metricIndex] = metric_obj;
								metricIndex++;
								// increment the pointer by 1
							} else if (attr.getNodeValue().equals(
									"String")) {
								category_obj = createCategoryObject(metricItem);// handle
																				// String
																				// objects
								category_items[categoryIndex] = category_obj;
								categoryIndex++;
								// increment the pointer by 1
							}

						}
					}// for loop attributes
			}
		}// for loop

		// An empty list is stored as null rather than as an array of nulls. Checking slot 0 is
		// enough because filling is packed from the start.
		if (length == 0 || category_items[0] == null)
			category_items = null;

		if (length == 0 || metric_items[0] == null)
			metric_items = null;
		// nodeList item properties set by Instance Object
		instance_obj.setMetricList(metric_items);
		instance_obj.setCategoryList(category_items);

		return instance_obj;
	}

	/**
	 * Function to construct category object
	 * 
	 * @param metricItem
	 * @return
	 */
	private Category createCategoryObject(Node metricItem) {
		Category properties_obj = null;
		String propertyName = null;
		Category category_obj = null;
		if (metricItem.getNodeName().equals("Property")) { // Property
			NamedNodeMap metricItem_properties = metricItem.getAttributes(); // Property
																				// attributes-
																				// key
																				// and
																				// value
			int attrLength = metricItem_properties.getLength();
			// With more than two attributes, a Category is built only when Name comes before Value
			// in attribute-map order. Otherwise the name passed is null. The last Value seen wins.
			if (attrLength > 2)
				for (int i = 0; i < metricItem_properties.getLength(); i++) {
					Attr attr = (Attr) metricItem_properties.item(i); // attribute
																		// "Name"
																		// or
																		// "Value"
					String attrLocalName = attr.getNodeName(); // get key
																// value
					if (attrLocalName.equals("Name")) {
						String attrValue = attr.getNodeValue(); // local
																// name-key
						propertyName = attrValue.trim(); // remember the
															// property name
					} else if (attrLocalName.equals("Value")) {
						String attrValue1 = attr.getNodeValue(); // local
																	// name-value
						attrValue1 = attrValue1.trim();
						properties_obj = new Category(propertyName, attrValue1);
						category_obj = properties_obj;
					}
					properties_obj = null;
				}
			else if (attrLength == 2) {
				Attr attr = (Attr) metricItem_properties.item(0); // first
																	// attribute
				String attrLocalName = attr.getNodeName(); // get key value
				if (attrLocalName.equals("Name")) {
					// category without a value
					String attrValue = attr.getNodeValue(); // local
															// name-key
					attrValue = attrValue.trim();
					properties_obj = new Category(attrValue, null);
					category_obj = properties_obj;
				}
			}
		}
		return category_obj;
	}

	/**
	 * Function to construct metric objects
	 * 
	 * @param metricItem
	 * @return
	 */
	private Metric createMetricObject(Node metricItem) {
		Metric metric_obj = null;
		String propertyName = null;
		String statName = null;
		String attrValue1 = null;
		if (metricItem.getNodeName().equals("Property")) { // Property
			NamedNodeMap metricItem_properties = metricItem.getAttributes(); // Property
																				// attributes-
																				// key
																				// , "value" and "Stat"
			boolean helper = false;
			for (int i = 0; i < metricItem_properties.getLength(); i++) {
				Attr attr = (Attr) metricItem_properties.item(i); // attribute
																	// "Name",
																	// "Value" or
																	// "Stat"
				String attrLocalName = attr.getNodeName();
				if (attrLocalName.equals("Name")) {
					String attrValue = attr.getNodeValue();
					propertyName = attrValue.trim();
				} else if (attrLocalName.equals("Value")) { // local
																		// name-value
					attrValue1 = attr.getNodeValue();
					attrValue1 = attrValue1.trim();
					// Stat only reaches the Metric if it appears before Value in attribute order.
					metric_obj = new Metric(propertyName, attrValue1, statName);
					helper = true;
				} else if (attrLocalName.equals("Stat")) {
					statName = attr.getNodeValue().trim();
				}
			}

			// If no Value attribute was seen, a Metric with a null value is still built, but only
			// when there are at most 3 attributes; with more, null is returned.
			if (metricItem_properties.getLength() > 3)
				;
			else if (!helper) {
				metric_obj = new Metric(propertyName, attrValue1, statName);

			}
		}
		return metric_obj;

	}

	/**
	 * This method parses the XML string and returns the dtree object
	 * 
	 * @return dtree
	 */

	public Object parseXMLString() {
		Object obj = null;
		// ivXMLStr is overwritten with the stripped text, so calling this again parses the already
		// stripped string.
		ivXMLStr = replace(ivXMLStr);
		StringReader sr = new StringReader(ivXMLStr);
		InputSource is = new InputSource(sr);
		obj = createDOMTree(is);
		return obj;
	}

	/**
	 * This method removes all the tab and new line characters
	 * @param Response
	 * @return String
	 */

	private String replace(String Response) {
		StringTokenizer st = null;
		String Modified_string = "";
		// Newlines and tabs are cut out before parsing. This drops most whitespace-only text nodes
		// between elements, and the index-based walks below rely on that. Spaces are kept. A
		// newline inside an attribute value also disappears, so "a\nb" becomes "ab".
		st = new StringTokenizer(Response, "\n\t");
		String val = null;
		while (st.hasMoreTokens()) {
			val = st.nextToken();
			Modified_string += val;
		}
		return Modified_string;
	}

}
