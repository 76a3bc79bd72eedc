// Build step run by Maven (exec-maven-plugin) before compiling: puts the classes of every AAR
// that target/aars holds on the class path (androidx.test ones on the test class path), runs
// Debian's aapt over the app's and the AARs' resources to make R and the resource APK, and
// writes the properties that Robolectric reads to find them.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidResources {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path aarRes = target.resolve("aar-res"), gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(), "-A", base.resolve("src/main/assets").toString(),
                "-S", base.resolve("src/main/res").toString()));
        List<String> packages = new ArrayList<>();
        File[] aars = target.resolve("aars").toFile().listFiles();
        Arrays.sort(aars);
        for (File aar : aars) {
            String name = aar.getName().replaceAll("\\.aar$", "");
            Path out = name.startsWith("androidx.test") ? testClasses : classes;
            Path res = aarRes.resolve(name);
            String manifest = null;
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry entry : Collections.list(zip.entries())) {
                    String path = entry.getName();
                    if (entry.isDirectory()) continue;
                    if (path.equals("classes.jar") || path.matches("libs/[^/]+\\.jar")) {
                        unjar(zip.getInputStream(entry), out);
                    } else if (path.startsWith("res/")) {
                        copy(zip.getInputStream(entry), res.resolve(path));
                    } else if (path.equals("AndroidManifest.xml")) {
                        manifest = new String(zip.getInputStream(entry).readAllBytes(), "UTF-8");
                    }
                }
            }
            if (Files.isDirectory(res.resolve("res")) && manifest != null && out == classes) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
                command.add("-S");
                command.add(res.resolve("res").toString());
            }
        }
        command.add("--extra-packages");
        command.add(String.join(":", packages));
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=com.solratix\n");
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry entry; (entry = jar.getNextEntry()) != null; ) {
            String path = entry.getName();
            if (entry.isDirectory() || path.endsWith("module-info.class")) continue;
            if (path.startsWith("META-INF/") && !path.endsWith(".kotlin_module") && !path.startsWith("META-INF/services/")) continue;
            copy(jar, out.resolve(path));
        }
    }

    static void copy(InputStream in, Path file) throws IOException {
        Files.createDirectories(file.getParent());
        Files.write(file, in.readAllBytes());
    }
}
