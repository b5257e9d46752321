// Stand-in for the endpoint side of the management framework: the agent on each managed endpoint
// that answers the console's Endpoint calls. It reads one data file per endpoint label (profiles,
// resource models, indications, instances and logged samples), builds every reply from that data
// and the call's arguments, and keeps the changes made by calls for the rest of the run.
package com.syrerio.framework.endpoint;

import com.syrerio.framework.TMF_Types.OctetListHolder;
import com.syrerio.framework.TMW2K.CommandReturnCode;
import com.syrerio.framework.TMW2K.CommandReturnCodeHolder;
import com.syrerio.framework.TMW2K.Endpoint;
import com.syrerio.framework.TMW2K.ResModelStatus;
import com.syrerio.framework.TMW2K.mdataHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.Deflater;

import javax.xml.parsers.DocumentBuilderFactory;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * One servant per endpoint label. The data file is {@code <folder>/<label>.xml}, the folder being
 * the system property {@code dmfornt.endpoints} (default {@code stubs/data/endpoints}, relative to
 * the working directory). Layout:
 * <pre>
 * Endpoint > Profile@Name > RM@Name@Status > Indication@Name@Health > Instance@Key@Health > Property@Type@Name@Value[@Stat]
 *                           RM > Log > Resource@Name > Context@Name > Instance@Key > Metric@Name@Stat@Samples
 * </pre>
 * {@code Samples} is a list of {@code minutesBeforeStart:value} pairs; the minutes count back from
 * the moment this class was loaded.
 */
public class EndpointServant extends org.omg.CORBA.LocalObject implements Endpoint
{
  /** Folder setting and its default. */
  public static final String FOLDER_PROPERTY = "dmfornt.endpoints";
  private static final String DEFAULT_FOLDER = "stubs/data/endpoints";

  /** Start of the stand-in: sample times are counted back from here. */
  private static final long START_MILLIS = System.currentTimeMillis();

  private static final Map<String, EndpointServant> servants = new HashMap<>();

  /** The endpoint's data, changed in place by the calls that change state. */
  private final Element root;

  private EndpointServant(Element root)
  {
    this.root = root;
  }

  /**
   * Returns the servant of the label for the whole run, or null when there is no data file for
   * it (or the file cannot be read).
   */
  public static synchronized EndpointServant forLabel(String label)
  {
    if (label == null)
      return null;
    EndpointServant servant = servants.get(label);
    if (servant == null)
    {
      File file = new File(System.getProperty(FOLDER_PROPERTY, DEFAULT_FOLDER), label + ".xml");
      if (!file.isFile())
        return null;
      try
      {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
        servant = new EndpointServant(doc.getDocumentElement());
      }
      catch (Exception e)
      {
        return null;
      }
      servants.put(label, servant);
    }
    return servant;
  }

  // ------------------------------------------------------------------ operations the console calls

  /** Lowest indication health of the endpoint, 100 if it has none. */
  public synchronized void dmnt_getepworsthealth(StringHolder worstHealth, CommandReturnCodeHolder _result)
  {
    long worst = 100;
    for (Element prof : children(root, "Profile"))
      for (Element rm : children(prof, "RM"))
        for (Element ind : children(rm, "Indication"))
        {
          long health = Long.parseLong(ind.getAttribute("Health").trim());
          if (health < worst)
            worst = health;
        }
    worstHealth.value = Long.toString(worst);
    _result.value = CommandReturnCode._ok;
  }

  /**
   * Profile/model tree as an XML fragment. profile "-" lists every profile, rm "-" every model of
   * the chosen profiles; indication "-" lists the indications without instances, a named
   * indication is given alone with its instances, and with flags 1 also their properties.
   * The 5th and 6th arguments are not used by the console.
   */
  public synchronized void dmnt_getprofilestatus(String profile, int flags, String rm, String indication,
                                                 String unused, int genMask,
                                                 StringHolder OutBuff, CommandReturnCodeHolder _result)
  {
    OutBuff.value = "";
    List<Element> profs = select(children(root, "Profile"), "Name", profile);
    if (profs.isEmpty())
    {
      // with "-" an endpoint without profiles answers an empty list
      _result.value = "-".equals(profile) ? CommandReturnCode._ok : CommandReturnCode._notpresentPrf;
      return;
    }
    StringBuilder out = new StringBuilder("<Profiles>");
    boolean rmFound = "-".equals(rm);
    boolean indFound = "-".equals(indication);
    for (Element prof : profs)
    {
      open(out, prof, false);
      out.append("<RMs>");
      for (Element model : select(children(prof, "RM"), "Name", rm))
      {
        rmFound = true;
        List<Element> inds = select(children(model, "Indication"), "Name", indication);
        indFound |= !inds.isEmpty();
        open(out, model, inds.isEmpty());
        if (inds.isEmpty())
          continue;
        out.append("<Indications>");
        for (Element ind : inds)
        {
          List<Element> insts = "-".equals(indication) ? new ArrayList<>() : children(ind, "Instance");
          open(out, ind, insts.isEmpty());
          if (insts.isEmpty())
            continue;
          out.append("<Instances>");
          for (Element inst : insts)
          {
            List<Element> props = flags == 1 ? children(inst, "Property") : new ArrayList<>();
            open(out, inst, props.isEmpty());
            if (props.isEmpty())
              continue;
            out.append("<Properties>");
            for (Element prop : props)
              open(out, prop, true);
            out.append("</Properties></Instance>");
          }
          out.append("</Instances></Indication>");
        }
        out.append("</Indications></RM>");
      }
      out.append("</RMs></Profile>");
    }
    out.append("</Profiles>");
    if (!rmFound)
      _result.value = CommandReturnCode._notpresentRm;
    else if (!indFound)
      _result.value = CommandReturnCode._unabletoexecute;
    else
    {
      OutBuff.value = out.toString();
      _result.value = CommandReturnCode._ok;
    }
  }

  /** Starts or stops one model of the profile, or all of them when the model is "-". */
  public synchronized void changermstatus(String profile, String rm, ResModelStatus status, CommandReturnCodeHolder _result)
  {
    String target = status.value() == ResModelStatus.__start ? "Running"
                  : status.value() == ResModelStatus.__stop ? "Stopped" : null;
    Element prof = profile(profile);
    if (target == null)
      _result.value = CommandReturnCode._unabletoexecute;
    else if (prof == null)
      _result.value = CommandReturnCode._notpresentPrf;
    else
    {
      List<Element> models = select(children(prof, "RM"), "Name", rm);
      boolean changed = false;
      for (Element model : models)
        if (!target.equals(model.getAttribute("Status")))
        {
          model.setAttribute("Status", target);
          changed = true;
        }
      _result.value = models.isEmpty() ? CommandReturnCode._notpresentRm
                    : changed ? CommandReturnCode._ok : CommandReturnCode._alreadydone;
    }
  }

  /** Removes the profile from the endpoint. */
  public synchronized void delete_ep_profile(String profileName, CommandReturnCodeHolder _result)
  {
    Element prof = profile(profileName);
    if (prof == null)
      _result.value = CommandReturnCode._notpresentPrf;
    else
    {
      root.removeChild(prof);
      _result.value = CommandReturnCode._ok;
    }
  }

  /**
   * What the model logs: resources, contexts, instances and their metrics, each metric with its
   * latest value of the last {@code hours} hours (0 if none). Empty document when nothing is logged.
   */
  public synchronized void dmnt_getcollectiondatacontext(String profile, String rm, String hours,
                                                         OctetListHolder performanceData, IntHolder dataSize,
                                                         CommandReturnCodeHolder _result)
  {
    StringBuilder out = new StringBuilder();
    Element log = findLog(profile, rm, _result);
    long from = log == null ? 0 : windowStart(hours, _result);
    if (log != null && from >= 0 && !children(log, "Resource").isEmpty())
    {
      out.append("<HC><CollectionDataContext><CDCResources>");
      for (Element res : children(log, "Resource"))
      {
        open(out, "CDCResource", res, false);
        out.append("<CDCContexts>");
        for (Element ctx : children(res, "Context"))
        {
          open(out, "CDCContext", ctx, false);
          out.append("<CDCInstances>");
          for (Element inst : children(ctx, "Instance"))
          {
            open(out, "CDCInstance", inst, false);
            out.append("<Properties>");
            for (Element metric : children(inst, "Metric"))
            {
              String last = "0";
              for (Map.Entry<Long, String> s : samples(metric).entrySet())
                if (s.getKey() >= from)
                  last = s.getValue();
              property(out, metric, last);
            }
            out.append("</Properties></CDCInstance>");
          }
          out.append("</CDCInstances></CDCContext>");
        }
        out.append("</CDCContexts></CDCResource>");
      }
      out.append("</CDCResources></CollectionDataContext></HC>");
    }
    pack(out.toString(), performanceData, dataSize);
  }

  /**
   * Samples of the last {@code hours} hours for the chosen resource, context, instance and metric
   * ("-" = all), one DataRecord per sample time (epoch seconds). Empty document when no resource
   * and context match.
   */
  public synchronized void dmnt_gethistoricalrmdata(String profile, String rm, String resource, String context,
                                                    String instance, String metricName, String stat, String hours,
                                                    OctetListHolder data, IntHolder dataSize,
                                                    CommandReturnCodeHolder _result)
  {
    StringBuilder body = new StringBuilder();
    Element log = findLog(profile, rm, _result);
    long from = log == null ? 0 : windowStart(hours, _result);
    if (log != null && from >= 0)
    {
      for (Element res : select(children(log, "Resource"), "Name", resource))
      {
        StringBuilder ctxs = new StringBuilder();
        for (Element ctx : select(children(res, "Context"), "Name", context))
        {
          // sample time -> instance key -> Property elements of that time
          TreeMap<Long, Map<String, StringBuilder>> records = new TreeMap<>();
          for (Element inst : select(children(ctx, "Instance"), "Key", instance))
            for (Element metric : select(select(children(inst, "Metric"), "Name", metricName), "Stat", stat))
              for (Map.Entry<Long, String> s : samples(metric).entrySet())
                if (s.getKey() >= from)
                  property(records.computeIfAbsent(s.getKey(), k -> new TreeMap<>())
                                  .computeIfAbsent(inst.getAttribute("Key"), k -> new StringBuilder()),
                           metric, s.getValue());
          open(ctxs, ctx, false);
          ctxs.append("<SampleData><DataRecords>");
          for (Map.Entry<Long, Map<String, StringBuilder>> rec : records.entrySet())
          {
            ctxs.append("<DataRecord Date='").append(rec.getKey()).append("'>");
            for (Map.Entry<String, StringBuilder> inst : rec.getValue().entrySet())
              ctxs.append("<Instance Key='").append(escape(inst.getKey())).append("'><Properties>")
                  .append(inst.getValue()).append("</Properties></Instance>");
            ctxs.append("</DataRecord>");
          }
          ctxs.append("</DataRecords></SampleData></Context>");
        }
        if (ctxs.length() > 0)
        {
          open(body, res, false);
          body.append("<Contexts>").append(ctxs).append("</Contexts></Resource>");
        }
      }
    }
    String doc = body.length() == 0 ? ""
        : "<HD><GeneralData Profile='" + escape(profile) + "' RM='" + escape(rm) + "'><Resources>"
          + body + "</Resources></GeneralData></HD>";
    pack(doc, data, dataSize);
  }

  // ------------------------------------------------------------------ operations the console never calls

  public void mdist_receiver(Any retVal, byte[] mdata, mdataHolder tmf) { throw new NO_IMPLEMENT(); }

  public void NTengineUpdate(Any retVal, byte[] msghandle, OctetListHolder retHandle) { throw new NO_IMPLEMENT(); }

  public void start_NTengine() { throw new NO_IMPLEMENT(); }

  public void stop_NTengine(int force) { throw new NO_IMPLEMENT(); }

  public void settraceparams(int oid, String numTraceFacilities, int traceLevel, int traceLevels) { throw new NO_IMPLEMENT(); }

  // ------------------------------------------------------------------ data helpers

  /** The first profile of that name; null for "-" or when there is none. */
  private Element profile(String name)
  {
    return "-".equals(name) ? null : first(select(children(root, "Profile"), "Name", name));
  }

  /** The Log element of the profile's model, setting the not-present codes (and ok) in rc. */
  private Element findLog(String profile, String rm, CommandReturnCodeHolder rc)
  {
    Element prof = profile(profile);
    Element model = prof == null || "-".equals(rm) ? null : first(select(children(prof, "RM"), "Name", rm));
    rc.value = prof == null ? CommandReturnCode._notpresentPrf
             : model == null ? CommandReturnCode._notpresentRm : CommandReturnCode._ok;
    if (model == null)
      return null;
    Element log = first(children(model, "Log"));
    return log != null ? log : model.getOwnerDocument().createElement("Log");
  }

  /** Epoch seconds where the window of the last {@code hours} hours begins; -1 (rc 1) if not a number. */
  private static long windowStart(String hours, CommandReturnCodeHolder rc)
  {
    try
    {
      return System.currentTimeMillis() / 1000 - Long.parseLong(hours.trim()) * 3600;
    }
    catch (RuntimeException e)
    {
      rc.value = CommandReturnCode._unabletoexecute;
      return -1;
    }
  }

  /** Samples of a Metric element: epoch seconds -> value, in time order. */
  private static TreeMap<Long, String> samples(Element metric)
  {
    TreeMap<Long, String> result = new TreeMap<>();
    for (String pair : metric.getAttribute("Samples").trim().split("\\s+"))
    {
      int colon = pair.indexOf(':');
      if (colon > 0)
        result.put(START_MILLIS / 1000 - Long.parseLong(pair.substring(0, colon)) * 60, pair.substring(colon + 1));
    }
    return result;
  }

  private static void property(StringBuilder out, Element metric, String value)
  {
    out.append("<Property Name='").append(escape(metric.getAttribute("Name")))
       .append("' Stat='").append(escape(metric.getAttribute("Stat")))
       .append("' Type='Numeric' Value='").append(escape(value)).append("'/>");
  }

  private static void pack(String doc, OctetListHolder data, IntHolder size)
  {
    byte[] plain = doc.getBytes();
    Deflater deflater = new Deflater();
    deflater.setInput(plain);
    deflater.finish();
    byte[] buf = new byte[plain.length + 64];
    int len = 0;
    while (!deflater.finished())
    {
      if (len == buf.length)
        buf = java.util.Arrays.copyOf(buf, buf.length * 2);
      len += deflater.deflate(buf, len, buf.length - len);
    }
    deflater.end();
    data.value = java.util.Arrays.copyOf(buf, len);
    size.value = plain.length;
  }

  /** Writes the element's start tag with its attributes in name order; self-closed if empty. */
  private static void open(StringBuilder out, Element e, boolean empty)
  {
    open(out, e.getTagName(), e, empty);
  }

  private static void open(StringBuilder out, String tag, Element e, boolean empty)
  {
    out.append('<').append(tag);
    NamedNodeMap attrs = e.getAttributes();
    TreeMap<String, String> sorted = new TreeMap<>();
    for (int i = 0; i < attrs.getLength(); i++)
      sorted.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
    for (Map.Entry<String, String> a : sorted.entrySet())
      out.append(' ').append(a.getKey()).append("='").append(escape(a.getValue())).append('\'');
    out.append(empty ? "/>" : ">");
  }

  private static String escape(String s)
  {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace("'", "&apos;").replace("\"", "&quot;");
  }

  private static List<Element> children(Element parent, String tag)
  {
    List<Element> result = new ArrayList<>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && ((Element) n).getTagName().equals(tag))
        result.add((Element) n);
    return result;
  }

  /** The elements whose attribute equals the wanted value; all of them when it is "-". */
  private static List<Element> select(List<Element> list, String attr, String wanted)
  {
    if ("-".equals(wanted))
      return list;
    List<Element> result = new ArrayList<>();
    for (Element e : list)
      if (e.getAttribute(attr).equals(wanted))
        result.add(e);
    return result;
  }

  private static Element first(List<Element> list)
  {
    return list.isEmpty() ? null : list.get(0);
  }
}
