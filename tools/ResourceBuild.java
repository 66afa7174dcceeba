/*
 * Prepares the app's Android resources in one pass, which is skipped while a stamp of its inputs
 * is unchanged. The jars in each AAR are unpacked into target/classes or test-classes, and its res
 * is rewritten for aapt1 into aar-res. The app's res is copied and given a public.xml that pins
 * R.java's ids. aapt then packages everything into resources.ap_, and the resource table, the
 * binary XML and the generated R sources are swapped back. Last, the built ids are compared with
 * R.java, and only then is the stamp written.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by Maven in generate-sources): unpacks the AARs, compiles res/ with Debian's aapt
 * and keeps the ids of the checked-in R.java.
 * Usage: java tools/ResourceBuild.java BASEDIR TARGETDIR FRAMEWORK_RES_APK
 *
 * aapt1 needs attr as type 0x01 while R.java has anim at 0x7f01 and attr at 0x7f04, so aapt is given
 * the two swapped and they are swapped back in resources.arsc, in the binary XML files and in the
 * generated library R classes. Every R.java id is then checked against `aapt d resources`.
 */
public class ResourceBuild {
	static final String APP_PACKAGE = "com.dorvivel.megasena";
	static Path base, target;

	public static void main(String[] args) throws Exception {
		base = Paths.get(args[0]);
		target = Paths.get(args[1]);
		String framework = args[2];
		Path stamp = target.resolve("resource-build.stamp");
		String inputs = inputsStamp();
		// The pass is skipped only when the stamp text equals the current inputs and resources.ap_
		// exists. Since the stamp is written last, any failed step makes the next run start over.
		if (Files.exists(stamp) && Files.readString(stamp).equals(inputs)
				&& Files.exists(target.resolve("resources.ap_"))) {
			System.out.println("ResourceBuild: inputs unchanged");
			return;
		}
		Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
		Path libRes = target.resolve("aar-res");
		deleteTree(libRes);
		List<String> packages = new ArrayList<>();
		List<Path> resDirs = new ArrayList<>();
		for (Path aar : list(target.resolve("aars"))) {
			String name = aar.getFileName().toString().replace(".aar", "");
			try (ZipFile zip = new ZipFile(aar.toFile())) {
				// Macros from every res/values/ file are gathered before any res is copied,
				// because copyRes substitutes them into files that may come earlier in the zip.
				Map<String, String> macros = new HashMap<>();
				for (ZipEntry e : Collections.list(zip.entries()))
					if (e.getName().startsWith("res/values/")) {
						Matcher m = MACRO.matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
						while (m.find())
							macros.put(m.group(1), m.group(2).trim());
					}
				for (ZipEntry e : Collections.list(zip.entries())) {
					String n = e.getName();
					// All AARs unpack into one classes tree, and a later file with the same path
					// replaces an earlier one.
					if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))
						unjar(zip.getInputStream(e), classes);
					else if (n.startsWith("res/") && !e.isDirectory())
						copyRes(n.substring(4), zip.getInputStream(e).readAllBytes(), libRes.resolve(name), macros);
				}
				ZipEntry rtxt = zip.getEntry("R.txt");
				// Only AARs with a non-empty R.txt add a package, each package once, in sorted AAR
				// order.
				if (rtxt != null && rtxt.getSize() != 0) {
					String manifest = new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes(), StandardCharsets.UTF_8);
					Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
					if (m.find() && !packages.contains(m.group(1)))
						packages.add(m.group(1));
				}
			}
			if (Files.isDirectory(libRes.resolve(name)))
				resDirs.add(libRes.resolve(name));
		}
		for (Path aar : list(target.resolve("test-aars")))
			try (ZipFile zip = new ZipFile(aar.toFile())) {
				ZipEntry e = zip.getEntry("classes.jar");
				if (e != null)
					unjar(zip.getInputStream(e), testClasses);
			}

		Map<String, Integer> ids = readRJava();
		Path appRes = target.resolve("app-res");
		deleteTree(appRes);
		copyTree(base.resolve("src/main/res"), appRes);
		writePublic(appRes, ids);

		Path gen = target.resolve("generated-sources/aapt");
		deleteTree(gen);
		Files.createDirectories(gen);
		Path ap = target.resolve("resources.ap_");
		// The app's R stays the checked-in R.java. aapt writes R classes only for library
		// packages: the first through --custom-package and the rest through --extra-packages. So
		// at least one AAR with a non-empty R.txt is needed.
		List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
				"--non-constant-id", "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
				"-J", gen.toString(), "-F", ap.toString(), "--custom-package", packages.get(0)));
		if (packages.size() > 1) {
			cmd.add("--extra-packages");
			cmd.add(String.join(":", packages.subList(1, packages.size())));
		}
		cmd.add("-S");
		cmd.add(appRes.toString());
		for (Path d : resDirs) {
			cmd.add("-S");
			cmd.add(d.toString());
		}
		run(cmd);

		// aapt built anim and attr under swapped type ids, so the package and the generated R
		// sources are swapped back before check reads them.
		rewriteApk(ap);
		try (Stream<Path> s = Files.walk(gen)) {
			for (Path p : s.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList()))
				Files.writeString(p, swapText(Files.readString(p)));
		}
		check(ap, ids, framework);
		Files.writeString(stamp, inputs);
	}

	// ---- inputs ----

	static String inputsStamp() throws IOException {
		// Each path under the roots adds its name and modification time in sorted order. Editing,
		// adding or removing any file, this tool included, therefore changes the stamp. Missing
		// roots are skipped.
		StringBuilder sb = new StringBuilder();
		for (Path root : List.of(base.resolve("src/main/res"), base.resolve("src/main/AndroidManifest.xml"),
				base.resolve("src/main/java/com/dorvivel/megasena/R.java"), base.resolve("tools"), target.resolve("aars"))) {
			if (!Files.exists(root))
				continue;
			try (Stream<Path> s = Files.walk(root)) {
				for (Path p : s.sorted().collect(Collectors.toList()))
					sb.append(p).append(' ').append(Files.getLastModifiedTime(p).toMillis()).append('\n');
			}
		}
		return sb.toString();
	}

	static List<Path> list(Path dir) throws IOException {
		// A missing directory gives an empty list. Sorting fixes the AAR order and so which
		// package becomes --custom-package.
		if (!Files.isDirectory(dir))
			return List.of();
		try (Stream<Path> s = Files.list(dir)) {
			return s.sorted().collect(Collectors.toList());
		}
	}

	static void unjar(InputStream in, Path dest) throws IOException {
		ZipInputStream zin = new ZipInputStream(in);
		for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
			if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF"))
				continue;
			Path out = dest.resolve(e.getName());
			Files.createDirectories(out.getParent());
			Files.write(out, zin.readAllBytes());
		}
	}

	// ---- library res, rewritten for aapt1 ----

	static final Pattern VERSION = Pattern.compile("-v(\\d+)");

	static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

	static void copyRes(String path, byte[] data, Path dest, Map<String, String> macros) throws IOException {
		String dir = path.substring(0, path.indexOf('/'));
		Matcher v = VERSION.matcher(dir);
		// A directory qualified -v30 or higher, such as values-v31, is skipped entirely.
		if (v.find() && Integer.parseInt(v.group(1)) >= 30)
			return;
		if (path.endsWith(".xml")) {
			String xml = new String(data, StandardCharsets.UTF_8);
			// Macro definitions are removed, then each @macro/name in a quoted attribute or in
			// element text is replaced by its value. Three passes resolve macros that name other
			// macros, up to three levels deep.
			xml = MACRO.matcher(xml).replaceAll("");
			for (int i = 0; i < 3 && xml.contains("@macro/"); i++)
				for (Map.Entry<String, String> e : macros.entrySet())
					xml = xml.replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"").replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
			if (dir.startsWith("values"))
				xml = cleanValues(xml);
			else
				xml = xml.replace("\"@id/", "\"@+id/");
			data = xml.getBytes(StandardCharsets.UTF_8);
		}
		Path out = dest.resolve(path);
		Files.createDirectories(out.getParent());
		Files.write(out, data);
	}

	static String cleanValues(String xml) {
		xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
		xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
		xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
		xml = xml.replaceAll("<attr name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
		Matcher ds = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(xml);
		StringBuilder sb = new StringBuilder();
		while (ds.find()) {
			Set<String> seen = new HashSet<>();
			Matcher a = Pattern.compile("(?s)<attr(?: format=\"[^\"]*\")? name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(ds.group());
			StringBuilder body = new StringBuilder();
			while (a.find()) {
				String attr = a.group(1), text = a.group();
				// Inside each declare-styleable only the first attr of a name is kept and later
				// duplicates become empty; android: attrs also lose their format.
				if (!seen.add(attr))
					text = "";
				else if (attr.startsWith("android:"))
					text = text.replaceAll("\\s+format=\"[^\"]*\"", "");
				a.appendReplacement(body, Matcher.quoteReplacement(text));
			}
			a.appendTail(body);
			ds.appendReplacement(sb, Matcher.quoteReplacement(body.toString()));
		}
		ds.appendTail(sb);
		return sb.toString();
	}

	// ---- R.java ids and public.xml ----

	static Map<String, Integer> readRJava() throws IOException {
		String r = Files.readString(base.resolve("src/main/java/com/dorvivel/megasena/R.java"));
		Map<String, Integer> ids = new LinkedHashMap<>();
		// Each class body is read from its header up to the next word private, and only int fields
		// with decimal values match. Keys are type/name, such as id/tv_num1, kept in file order.
		Matcher cls = Pattern.compile("(?s)class (\\w+) \\{(.*?)private").matcher(r);
		while (cls.find()) {
			if (cls.group(1).equals("styleable"))
				continue;
			Matcher f = Pattern.compile("int (\\w+) = (\\d+);").matcher(cls.group(2));
			while (f.find())
				ids.put(cls.group(1) + "/" + f.group(1), Integer.parseInt(f.group(2)));
		}
		return ids;
	}

	static final Set<String> VALUE_TYPES = Set.of("string", "color", "dimen", "style", "bool", "integer", "attr", "array", "drawable", "fraction");

	/** Pins every R.java name that res/ defines (and every R.id), with anim and attr swapped for aapt. */
	static void writePublic(Path res, Map<String, Integer> ids) throws IOException {
		Set<String> defined = new HashSet<>();
		Pattern element = Pattern.compile("<(string-array|integer-array|array|item|[a-z]+)\\s+[^>]*?name=\"([^\"]+)\"[^>]*>");
		Pattern itemType = Pattern.compile("type=\"(\\w+)\"");
		try (Stream<Path> s = Files.walk(res)) {
			for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
				String dir = p.getParent().getFileName().toString(), type = dir.split("-")[0];
				String file = p.getFileName().toString();
				if (!type.equals("values")) {
					// Outside values a file names a resource by its base name, so
					// drawable/bg.9.png gives drawable/bg. XML files also add each @+id they
					// declare.
					defined.add(type + "/" + file.replaceAll("(\\.9)?\\.[a-z]+$", ""));
					if (file.endsWith(".xml")) {
						Matcher m = Pattern.compile("@\\+id/(\\w+)").matcher(Files.readString(p));
						while (m.find())
							defined.add("id/" + m.group(1));
					}
					continue;
				}
				String xml = Files.readString(p);
				Matcher a = Pattern.compile("<attr name=\"(\\w+)\"").matcher(xml);
				while (a.find())
					defined.add("attr/" + a.group(1));
				Matcher m = element.matcher(xml.replaceAll("(?s)<declare-styleable.*?</declare-styleable>", ""));
				while (m.find()) {
					String t = m.group(1);
					// An item counts only if it has a type attribute, which gives its type. Every
					// kind of array maps to array, and dots in names become underscores to match R
					// fields.
					if (t.equals("item")) {
						Matcher it = itemType.matcher(m.group());
						if (!it.find())
							continue;
						t = it.group(1);
					}
					if (t.endsWith("array"))
						t = "array";
					if (VALUE_TYPES.contains(t) || t.equals("id"))
						defined.add(t + "/" + m.group(2).replace('.', '_'));
				}
			}
		}
		StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
		StringBuilder idx = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
		for (Map.Entry<String, Integer> e : ids.entrySet()) {
			String type = e.getKey().split("/")[0], name = e.getKey().split("/")[1];
			// Every R.id is declared in ids_r.xml and pinned even if no res file defines it; other
			// entries are pinned only if res defines them.
			if (type.equals("id"))
				idx.append("\t<item type=\"id\" name=\"").append(name).append("\"/>\n");
			else if (!defined.contains(e.getKey()))
				continue;
			String resName = type.equals("style") ? styleName(res, name) : name;
			pub.append(String.format("\t<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, resName, swap(e.getValue())));
		}
		Files.writeString(res.resolve("values/public.xml"), pub.append("</resources>\n"));
		Files.writeString(res.resolve("values/ids_r.xml"), idx.append("</resources>\n"));
	}

	/** R field Theme_Mountain_Green is the style Theme.Mountain.Green in res. */
	static String styleName(Path res, String field) throws IOException {
		// Returns the first style whose name, with dots turned to underscores, equals the field;
		// with no match the field itself is returned.
		try (Stream<Path> s = Files.walk(res.resolve("values"))) {
			for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
				Matcher m = Pattern.compile("<style\\s+name=\"([^\"]+)\"").matcher(Files.readString(p));
				while (m.find())
					if (m.group(1).replace('.', '_').equals(field))
						return m.group(1);
			}
		}
		return field;
	}

	// ---- the anim/attr swap ----

	static int swap(int id) {
		// For example, 0x7f010003 becomes 0x7f040003 and back again, and other ids are unchanged,
		// so applying swap twice restores an id.
		int t = id >>> 16;
		if (t == 0x7f01)
			return (0x7f04 << 16) | (id & 0xffff);
		if (t == 0x7f04)
			return (0x7f01 << 16) | (id & 0xffff);
		return id;
	}

	static String swapText(String java) {
		// Only lowercase hex literals are matched; for example, 0x7f04000a becomes 0x7f01000a.
		Matcher m = Pattern.compile("0x7f0([14])([0-9a-f]{4})").matcher(java);
		StringBuffer sb = new StringBuffer();
		while (m.find())
			m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "4" : "1") + m.group(2));
		m.appendTail(sb);
		return sb.toString();
	}

	static void swapAt(ByteBuffer b, int pos) {
		b.putInt(pos, swap(b.getInt(pos)));
	}

	/** A Res_value at pos: size(2) res0(1) dataType(1) data(4). */
	static void swapValue(ByteBuffer b, int pos) {
		int type = b.get(pos + 3) & 0xff;
		// Only dataTypes 1, 2, 7 and 8 have their data swapped; all others are left as they are.
		if (type == 1 || type == 2 || type == 7 || type == 8)
			swapAt(b, pos + 4);
	}

	static void rewriteApk(Path ap) throws IOException {
		Map<ZipEntry, byte[]> entries = new LinkedHashMap<>();
		// All entries are read into memory first, because reopening the file for writing truncates
		// it.
		try (ZipFile zip = new ZipFile(ap.toFile())) {
			for (ZipEntry e : Collections.list(zip.entries()))
				entries.put(e, zip.getInputStream(e).readAllBytes());
		}
		try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(ap))) {
			for (Map.Entry<ZipEntry, byte[]> e : entries.entrySet()) {
				String name = e.getKey().getName();
				byte[] data = e.getValue();
				ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
				// Binary XML is told apart from text XML by a first short of 0x0003 and a length
				// over 8.
				if (name.equals("resources.arsc"))
					rewriteTable(b);
				else if (name.endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003)
					rewriteXml(b);
				ZipEntry n = new ZipEntry(name);
				// A STORED entry needs its sizes and CRC before putNextEntry; every other entry is
				// written deflated, and its sizes are computed.
				if (e.getKey().getMethod() == ZipEntry.STORED) {
					CRC32 crc = new CRC32();
					crc.update(data);
					n.setMethod(ZipEntry.STORED);
					n.setSize(data.length);
					n.setCompressedSize(data.length);
					n.setCrc(crc.getValue());
				}
				out.putNextEntry(n);
				out.write(data);
				out.closeEntry();
			}
		}
	}

	static void rewriteTable(ByteBuffer b) {
		// The header size at offset 2 locates the first child chunk, and the total at offset 4
		// marks the end; each chunk's own size then steps to the next.
		int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
		while (pos < end) {
			int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
			if (type == 0x0200)
				rewritePackage(b, pos);
			pos += size;
		}
	}

	static void rewritePackage(ByteBuffer b, int pkg) {
		// Type names: type id N is string N-1 of the type string pool.
		int pool = pkg + b.getInt(pkg + 8 + 4 + 256);
		int offsets = pool + (b.getShort(pool + 2) & 0xffff);
		int first = b.getInt(offsets), fourth = b.getInt(offsets + 12);
		b.putInt(offsets, fourth);
		b.putInt(offsets + 12, first);
		int pos = pkg + (b.getShort(pkg + 2) & 0xffff), end = pkg + b.getInt(pkg + 4);
		while (pos < end) {
			int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
			if (type == 0x0202 || type == 0x0201) {
				int id = b.get(pos + 8) & 0xff;
				if (id == 1 || id == 4)
					b.put(pos + 8, (byte) (5 - id));
			}
			if (type == 0x0201) {
				int count = b.getInt(pos + 12), entriesStart = pos + b.getInt(pos + 16);
				int table = pos + (b.getShort(pos + 2) & 0xffff);
				for (int i = 0; i < count; i++) {
					int off = b.getInt(table + 4 * i);
					if (off == -1)
						continue;
					int entry = entriesStart + off;
					int entrySize = b.getShort(entry) & 0xffff, flags = b.getShort(entry + 2) & 0xffff;
					// Flag bit 1 marks a map entry: its parent id is at +8 and its count at +12.
					// It is followed by 12-byte maps, each a name id and a Res_value. Otherwise a
					// single Res_value follows the entry header.
					if ((flags & 1) != 0) {
						swapAt(b, entry + 8);
						int maps = b.getInt(entry + 12);
						for (int j = 0; j < maps; j++) {
							int map = entry + entrySize + 12 * j;
							swapAt(b, map);
							swapValue(b, map + 4);
						}
					} else
						swapValue(b, entry + entrySize);
				}
			}
			pos += size;
		}
	}

	static void rewriteXml(ByteBuffer b) {
		int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
		while (pos < end) {
			int type = b.getShort(pos) & 0xffff, header = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
			// A 0x0180 body is an array of 4-byte ids, each one swapped.
			if (type == 0x0180)
				for (int i = pos + header; i < pos + size; i += 4)
					swapAt(b, i);
			else if (type == 0x0102) {
				int ext = pos + header;
				// An attribute's Res_value lies 12 bytes into the attribute; a 0x0104 chunk holds
				// one value 4 bytes past its header.
				int start = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff, count = b.getShort(ext + 12) & 0xffff;
				for (int i = 0; i < count; i++)
					swapValue(b, ext + start + attrSize * i + 12);
			} else if (type == 0x0104)
				swapValue(b, pos + header + 4);
			pos += size;
		}
	}

	// ---- check ----

	static void check(Path ap, Map<String, Integer> ids, String framework) throws IOException, InterruptedException {
		String dump = run(List.of("aapt", "d", "resources", ap.toString()));
		Map<String, Integer> built = new HashMap<>();
		// Names with dots become underscores so the keys match R.java's.
		Matcher m = Pattern.compile("spec resource 0x([0-9a-f]{8}) " + Pattern.quote(APP_PACKAGE) + ":(\\w+)/([^:]+):").matcher(dump);
		while (m.find())
			built.put(m.group(2) + "/" + m.group(3).replace('.', '_'), (int) Long.parseLong(m.group(1), 16));
		int checked = 0;
		List<String> wrong = new ArrayList<>();
		for (Map.Entry<String, Integer> e : ids.entrySet()) {
			Integer id = built.get(e.getKey());
			// Ids that aapt did not build are neither counted nor reported; all differing ids are
			// listed in one failure.
			if (id == null)
				continue;
			checked++;
			if (!id.equals(e.getValue()))
				wrong.add(String.format("%s: R.java 0x%08x, built 0x%08x", e.getKey(), e.getValue(), id));
		}
		if (!wrong.isEmpty())
			throw new IllegalStateException("resource ids differ from R.java:\n" + String.join("\n", wrong));
		System.out.println("ResourceBuild: " + checked + " R.java ids match the resource table");
	}

	// ---- files and processes ----

	static String run(List<String> cmd) throws IOException, InterruptedException {
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		// Stderr is merged and all output is read before waitFor, so a full pipe cannot stall the
		// child. A failure names only the first two words of the command.
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		if (p.waitFor() != 0) {
			System.err.println(out);
			throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
		}
		return out;
	}

	static void copyTree(Path from, Path to) throws IOException {
		if (!Files.exists(from))
			return;
		try (Stream<Path> s = Files.walk(from)) {
			for (Path p : s.collect(Collectors.toList())) {
				Path out = to.resolve(from.relativize(p).toString());
				if (Files.isDirectory(p))
					Files.createDirectories(out);
				else
					Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	static void deleteTree(Path p) throws IOException {
		if (!Files.exists(p))
			return;
		try (Stream<Path> s = Files.walk(p)) {
			// Reverse order deletes children before parents, so each directory is empty when its
			// turn comes.
			for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList()))
				Files.delete(f);
		}
	}
}
