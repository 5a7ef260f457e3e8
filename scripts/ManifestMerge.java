/*
 * Merges library AndroidManifest files into an app manifest and writes the result to a new file.
 * main parses the app manifest, records and removes its elements marked tools:node="remove", then
 * for each library copies its manifest-level permission and feature elements and its application
 * children through mergeInto. mergeInto rewrites placeholders and relative class names with fixAll
 * and fix, then matches elements by key (tag plus android:name) and either appends the element or
 * unions its children into an existing one. Library application android: attributes are copied
 * only where none is set yet. Last, tools: attributes and whitespace-only text nodes are stripped
 * and the DOM is written with two-space indentation.
 */
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A deliberately small AndroidManifest merger (what AGP's manifest merger does, minus most rules),
 * run as a single-file program: java ManifestMerge.java OUT.xml APP_MANIFEST [LIB_MANIFEST...]
 *
 * - library components (activity, activity-alias, service, receiver, provider), application
 *   meta-data / uses-library, and uses-permission / uses-feature / permission are copied in;
 * - relative class names (".Foo", "Foo") are expanded with the library's package;
 * - ${applicationId} / ${packageName} become the app package;
 * - elements with the same tag + android:name are merged (children unioned; the app / the first
 *   declaration keeps its attributes), so e.g. Firebase's many ComponentDiscoveryService
 *   declarations become one service with all registrar meta-data;
 * - tools:node="remove" in the app manifest drops the library element; tools:* attributes are dropped;
 * - uses-sdk, queries, instrumentation of libraries are ignored.
 */
public class ManifestMerge {
  static final String ANDROID = "http://schemas.android.com/apk/res/android";
  static final String TOOLS = "http://schemas.android.com/tools";
  /**
   * Application children taken from libraries; meta-data and uses-library are copied, but they are
   * not in CLASS_TAGS, so their android:name is never expanded as a class.
   */
  static final List<String> COMPONENTS =
      List.of("activity", "activity-alias", "service", "receiver", "provider", "meta-data", "uses-library");
  static final List<String> CLASS_TAGS =
      List.of("activity", "activity-alias", "service", "receiver", "provider");
  /**
   * Manifest-level tags copied from libraries, and the only manifest-level tags whose
   * tools:node="remove" in the app is honoured.
   */
  static final List<String> TOP_LEVEL =
      List.of("uses-permission", "uses-permission-sdk-23", "uses-feature", "permission", "permission-group");

  public static void main(String[] args) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Without namespace awareness, getAttributeNS and getLocalName would not see android: and
    // tools: attributes, so no lookup here would match.
    f.setNamespaceAware(true);
    // args[1] is the app manifest, args[0] is only the output path, and args[2] onward are
    // libraries.
    Document app = f.newDocumentBuilder().parse(new File(args[1]));
    Element manifest = app.getDocumentElement();
    String appPackage = manifest.getAttribute("package");
    Element application = child(manifest, "application");
    if (application == null) {
      application = app.createElement("application");
      manifest.appendChild(application);
    }

    // Keys of app elements marked for removal; mergeInto skips every library element with one of
    // these keys, while the marker elements themselves are taken out of the output below.
    Map<String, Element> removed = new LinkedHashMap<>();
    for (Element e : children(application)) {
      if ("remove".equals(e.getAttributeNS(TOOLS, "node"))) {
        removed.put(key(e), e);
      }
    }
    for (Element e : children(manifest)) {
      if (TOP_LEVEL.contains(e.getTagName()) && "remove".equals(e.getAttributeNS(TOOLS, "node"))) {
        removed.put(key(e), e);
      }
    }
    for (Element e : removed.values()) {
      e.getParentNode().removeChild(e);
    }

    int libs = 0;
    // Libraries are merged in argument order, so for duplicate components and application
    // attributes the app wins over all libraries and an earlier library wins over a later one.
    for (int i = 2; i < args.length; i++) {
      Document lib = f.newDocumentBuilder().parse(new File(args[i]));
      Element lm = lib.getDocumentElement();
      String libPackage = lm.getAttribute("package");
      for (Element e : children(lm)) {
        if (TOP_LEVEL.contains(e.getTagName())) {
          // importNode makes a deep copy owned by the app document; a node of the library document
          // could not be appended there directly.
          mergeInto(manifest, (Element) app.importNode(e, true), appPackage, libPackage, removed);
        }
      }
      Element la = child(lm, "application");
      if (la != null) {
        for (Element e : children(la)) {
          if (COMPONENTS.contains(e.getTagName())) {
            mergeInto(application, (Element) app.importNode(e, true), appPackage, libPackage, removed);
          }
        }
        // application attributes of libraries (e.g. appComponentFactory): app / first one wins
        NamedNodeMap attrs = la.getAttributes();
        // Only android: attributes the application lacks are copied; e.g.
        // android:appComponentFactory=".Factory" from a library with package com.lib becomes
        // com.lib.Factory, because fix treats that attribute as a class name.
        for (int a = 0; a < attrs.getLength(); a++) {
          Attr at = (Attr) attrs.item(a);
          if (ANDROID.equals(at.getNamespaceURI())
              && !application.hasAttributeNS(ANDROID, at.getLocalName())) {
            application.setAttributeNS(ANDROID, "android:" + at.getLocalName(),
                fix(at.getValue(), appPackage, libPackage, at.getLocalName()));
          }
        }
      }
      libs++;
    }
    // Done only after merging, because the removal pass reads tools:node; tools: attributes that
    // came in with library elements are dropped too.
    stripTools(manifest);
    // Old whitespace text nodes are removed so the indenting transformer lays out every element
    // afresh instead of mixing old and new indentation.
    stripWhitespace(manifest);

    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
    t.transform(new DOMSource(app), new StreamResult(new File(args[0])));
    System.out.println("ManifestMerge: merged " + libs + " library manifests into " + args[0]);
  }

  static void mergeInto(Element parent, Element incoming, String appPackage, String libPackage,
      Map<String, Element> removed) {
    // Names are expanded before the key is built, so a library's ".Foo" is looked up as its
    // package plus ".Foo".
    fixAll(incoming, appPackage, libPackage);
    String k = key(incoming);
    if (removed.containsKey(k)) {
      return;
    }
    Element existing = null;
    // Only the direct children of parent are searched, and the first element with the same key is
    // the one merged into.
    for (Element e : children(parent)) {
      if (key(e).equals(k)) {
        existing = e;
        break;
      }
    }
    if (existing == null) {
      parent.appendChild(incoming);
      return;
    }
    // same component declared twice: keep the first one's attributes, union the children
    for (Element c : children(incoming)) {
      String ck = key(c);
      boolean has = false;
      for (Element ec : children(existing)) {
        // A named child such as meta-data counts as present when a child with the same tag and
        // name exists, whatever its other attributes; a nameless one such as intent-filter only
        // when an equal subtree exists. E.g. existing meta-data A with incoming A and B leaves A
        // and B.
        if (key(ec).equals(ck) && (ec.hasAttributeNS(ANDROID, "name") || sameXml(ec, c))) {
          has = true;
          break;
        }
      }
      if (!has) {
        existing.appendChild(c);
      }
    }
  }

  static void fixAll(Element e, String appPackage, String libPackage) {
    NamedNodeMap attrs = e.getAttributes();
    for (int a = 0; a < attrs.getLength(); a++) {
      Attr at = (Attr) attrs.item(a);
      // A value is a class name when it is android:name on a component tag, or
      // android:targetActivity on any element; every other attribute only gets placeholder
      // substitution.
      boolean classAttr = ANDROID.equals(at.getNamespaceURI())
          && (CLASS_TAGS.contains(e.getTagName()) && at.getLocalName().equals("name")
              || at.getLocalName().equals("targetActivity"));
      at.setValue(fix(at.getValue(), appPackage, libPackage, classAttr ? "name" : ""));
    }
    for (Element c : children(e)) {
      fixAll(c, appPackage, libPackage);
    }
  }

  /** attrName "name" = a class name to expand (component android:name, targetActivity, ...). */
  static String fix(String v, String appPackage, String libPackage, String attrName) {
    v = v.replace("${applicationId}", appPackage).replace("${packageName}", appPackage);
    boolean classAttr = attrName.equals("name") || attrName.equals("appComponentFactory")
        || attrName.equals("backupAgent");
    // Resource references starting with @ and empty values are left as they are; with package
    // com.lib, ".Foo" and "Foo" both become com.lib.Foo, while a dotted name such as a.b.Foo is
    // kept.
    if (classAttr && !v.isEmpty() && !v.startsWith("@")) {
      if (v.startsWith(".")) {
        v = libPackage + v;
      } else if (!v.contains(".")) {
        v = libPackage + "." + v;
      }
    }
    return v;
  }

  /**
   * E.g. "service|com.lib.Foo"; elements of one tag without android:name all share a key, which is
   * why mergeInto compares those children with sameXml.
   */
  static String key(Element e) {
    String name = e.getAttributeNS(ANDROID, "name");
    return e.getTagName() + "|" + name;
  }

  static boolean sameXml(Element a, Element b) {
    return a.isEqualNode(b);
  }

  static void stripTools(Element e) {
    NamedNodeMap attrs = e.getAttributes();
    // Attributes are collected first because the NamedNodeMap is live, and removing while indexing
    // it would skip entries.
    List<Attr> drop = new ArrayList<>();
    for (int a = 0; a < attrs.getLength(); a++) {
      Attr at = (Attr) attrs.item(a);
      if (TOOLS.equals(at.getNamespaceURI())
          || ("xmlns:tools".equals(at.getName()))) {
        drop.add(at);
      }
    }
    for (Attr at : drop) {
      e.removeAttributeNode(at);
    }
    for (Element c : children(e)) {
      stripTools(c);
    }
  }

  static void stripWhitespace(Node n) {
    for (Node c = n.getFirstChild(); c != null; ) {
      // next is read before removal, since a node taken out of the tree no longer has siblings.
      Node next = c.getNextSibling();
      if (c.getNodeType() == Node.TEXT_NODE && c.getTextContent().trim().isEmpty()) {
        n.removeChild(c);
      } else if (c instanceof Element) {
        stripWhitespace(c);
      }
      c = next;
    }
  }

  static Element child(Element parent, String tag) {
    for (Element e : children(parent)) {
      if (e.getTagName().equals(tag)) {
        return e;
      }
    }
    return null;
  }

  static List<Element> children(Element parent) {
    // A separate list rather than the live child nodes, so callers may append or remove children
    // while looping over it.
    List<Element> out = new ArrayList<>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) {
        out.add((Element) n);
      }
    }
    return out;
  }
}
