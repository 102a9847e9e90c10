/*
 * Prepares a project's test build from the AARs in target/aars. AARs with a listed name prefix are
 * first rewritten by Jetifier. Every AAR then has its jars unpacked as classes, its res/ tree
 * extracted and its manifest package collected. The extracted trees join the app's own resources
 * in one aapt package call, which writes R sources and resources.ap_, and a properties file
 * records where those outputs are. A stamp file limits rewriting and extraction to one run; the
 * manifest scan, the aapt call and the properties file repeat on every run.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build step run by Maven before compiling: jetifies the AARs built on the old support library,
 * unpacks every AAR's classes into target/classes, links the app's and the libraries' resources
 * with Debian's aapt into R classes and a resource apk, and writes the config Robolectric reads.
 */
public class AarBuild {
    /**
     * File-name prefixes of the AARs that get jetified. The match is a plain startsWith, so
     * "vlayout-x.aar" matches and "my-vlayout-x.aar" does not.
     */
    private static final String[] SUPPORT_LIBRARY_AARS = {
            "tangram-", "vlayout-", "ultraviewpager-", "virtualview-", "rxlifecycle-components-", "rxlifecycle-android-"};
    private static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // args[0] is the project root and every other path is resolved from it; if the argument is
        // missing, the run ends with an exception.
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        Path aars = target.resolve("aars");
        Path jetified = target.resolve("jetified");
        Path classes = target.resolve("classes");
        Path resRoot = target.resolve("aar-res");
        Path stamp = target.resolve("aars.done");
        List<File> aarFiles = new ArrayList<>();
        // target/aars must exist as a directory, because listFiles returns null otherwise and the
        // loop below throws.
        File[] listed = aars.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        for (File f : listed) {
            aarFiles.add(f);
        }
        // Natural File order makes runs repeatable. It fixes the order of the -S resource
        // directories and of the extra packages, and decides which AAR's copy of a class lands
        // last in target/classes.
        aarFiles.sort(null);

        // A stamp left by an earlier run turns off jetifying and extraction. Deleting
        // target/aars.done forces both again; deleting target/jetified while the stamp stays makes
        // the later ZipFile open fail.
        boolean unpack = !Files.exists(stamp);
        if (unpack) {
            Set<FileMapping> mappings = new HashSet<>();
            Files.createDirectories(jetified);
            for (int i = 0; i < aarFiles.size(); i++) {
                File f = aarFiles.get(i);
                // Each matching AAR is mapped to a copy under target/jetified, and its list slot
                // is swapped so every later step reads the rewritten copy instead of the original.
                if (isSupportLibrary(f.getName())) {
                    File out = jetified.resolve(f.getName()).toFile();
                    mappings.add(new FileMapping(f, out));
                    aarFiles.set(i, out);
                }
            }
            // Rewrites all mapped files in one call with Jetifier's default config; when no name
            // matched, the set is empty.
            Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true,
                    false, true, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS()).transform2(mappings, true, false);
        } else {
            // On stamped runs the jetified copies from the first run are reused, with the same
            // slot swap as above.
            for (int i = 0; i < aarFiles.size(); i++) {
                if (isSupportLibrary(aarFiles.get(i).getName())) {
                    aarFiles.set(i, jetified.resolve(aarFiles.get(i).getName()).toFile());
                }
            }
        }

        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        // Captures the first package attribute in the manifest text, e.g. package="a.b" gives a.b.
        Pattern packagePattern = Pattern.compile("package=\"([^\"]+)\"");
        for (File f : aarFiles) {
            // replace strips every ".aar" in the name, so x.aar is extracted under
            // target/aar-res/x/res.
            String name = f.getName().replace(".aar", "");
            Path res = resRoot.resolve(name);
            try (ZipFile zip = new ZipFile(f)) {
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry e = entries.nextElement();
                    String n = e.getName();
                    if (e.isDirectory()) {
                        continue;
                    }
                    if (unpack && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                        Path jar = Files.createTempFile("aar", ".jar");
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, jar, StandardCopyOption.REPLACE_EXISTING);
                        }
                        unzipClasses(jar, classes);
                        Files.delete(jar);
                    } else if (unpack && n.startsWith("res/")) {
                        Path out = res.resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                        // For example <id name="foo"/> becomes <item type="id" name="foo"/>; an
                        // <id> element with a separate closing tag is left as it is.
                        if (n.startsWith("res/values") && n.endsWith(".xml")) {
                            // aapt 1 takes ids in value files only as <item type="id">.
                            String xml = Files.readString(out, StandardCharsets.UTF_8);
                            Files.writeString(out, xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>",
                                    "<item type=\"id\" name=\"$1\"/>"), StandardCharsets.UTF_8);
                        }
                    } else if (n.equals("AndroidManifest.xml")) {
                        // Manifests are read on every run, stamped or not, because the package
                        // list is not saved between runs. A package already in the list is not
                        // added twice.
                        String manifest = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher m = packagePattern.matcher(manifest);
                        if (m.find() && !packages.contains(m.group(1))) {
                            packages.add(m.group(1));
                        }
                    }
                }
            }
            // Only AARs with a res/ tree get a -S entry. On stamped runs this finds the tree
            // extracted by the first run.
            if (Files.isDirectory(res.resolve("res"))) {
                resDirs.add(res.resolve("res").toString());
            }
        }
        if (unpack) {
            // The stamp is written only after every AAR was read, so an exception during
            // extraction leaves no stamp and the next run starts over.
            Files.writeString(stamp, "done");
        }

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -m makes aapt write R.java into package directories under gen. The app's own res is the
        // first -S, and aapt gives the first matching directory precedence, so the app's resources
        // win over library resources of the same name.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK_RES, "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-A", base.resolve("src/main/assets").toString(), "-S", base.resolve("src/main/res").toString()));
        for (String dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir);
        }
        cmd.add("--extra-packages");
        // Packages are joined with colons, e.g. [a.b, c.d] gives "a.b:c.d", so an R class is also
        // written for each library package.
        cmd.add(String.join(":", packages));
        // inheritIO sends aapt's output to the build log; a nonzero exit status fails the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Points the test runtime at the same manifest and resources.ap_ used by aapt above, with
        // the app's package for R.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.renlenix.shouti\n");
    }

    /**
     * True when the file name starts with any listed prefix; the check is case-sensitive.
     */
    private static boolean isSupportLibrary(String name) {
        for (String prefix : SUPPORT_LIBRARY_AARS) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies every file of a jar into the classes tree and creates parent directories as needed.
     * Entries under META-INF/ are skipped, since each jar's manifest or signature files would
     * otherwise overwrite the previous jar's; other files already present are replaced.
     */
    private static void unzipClasses(Path jar, Path classes) throws IOException {
        try (ZipFile zip = new ZipFile(jar.toFile())) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry e = entries.nextElement();
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) {
                    continue;
                }
                Path out = classes.resolve(e.getName());
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
