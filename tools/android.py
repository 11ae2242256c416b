#!/usr/bin/env python3
"""Android part of the Maven build (no Android SDK or Gradle here).

Run by exec-maven-plugin in generate-sources, after dependency:build-classpath wrote the AAR lists:
- puts the classes of each AAR (classes.jar, libs/*.jar) into target/classes, or target/test-classes
  for test-only AARs, where kotlinc, javac and surefire look;
- links src/main/res with the AARs' res through Debian's aapt into target/resources.ap_ and writes
  cn.soltalia.zoqlantv.R plus an R class for each library package, all with the merged ids.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
GEN = os.path.join(TARGET, "generated-sources", "r")


def aar_list(name):
    with open(os.path.join(TARGET, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def extract_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with z.open(entry) as jar, zipfile.ZipFile(jar) as classes:
                    for member in classes.namelist():
                        if member.endswith(".class"):
                            classes.extract(member, out)


def fix_res(res):
    """Rewrites what aapt v1 rejects in newer AAR resources."""
    for folder, _, files in os.walk(res):
        for name in files:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(folder, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            new = text
            if os.path.basename(folder).startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
                new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', new)
                new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)


def unpack(aar, libs):
    """Unpacks res, R.txt and the manifest's package of one AAR; returns (package, res dir)."""
    folder = os.path.join(TARGET, "aars", os.path.basename(aar)[:-4])
    shutil.rmtree(folder, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(folder, [n for n in z.namelist()
                              if n.startswith("res/") or n in ("R.txt", "AndroidManifest.xml")])
    with open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8") as f:
        package = re.search(r'package="([^"]+)"', f.read()).group(1)
    res = os.path.join(folder, "res")
    if os.path.isdir(res):
        fix_res(res)
    libs.append((package, folder, res if os.path.isdir(res) else None))


def merged_symbols(path):
    symbols = {}
    with open(path) as f:
        for line in f:
            kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
            symbols[(rtype, name)] = (kind, value)
    return symbols


def write_library_r(package, rtxt, symbols):
    types = {}
    with open(rtxt) as f:
        for line in f:
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in symbols:
                types.setdefault(parts[1], {})[parts[2]] = symbols[(parts[1], parts[2])]
    if not types:
        return
    out = os.path.join(GEN, *package.split("."))
    os.makedirs(out, exist_ok=True)
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(types):
        lines.append("  public static final class %s {" % rtype)
        for name, (kind, value) in sorted(types[rtype].items()):
            lines.append("    public static final %s %s = %s;" % (kind, name, value))
        lines.append("  }")
    lines.append("}")
    with open(os.path.join(out, "R.java"), "w") as f:
        f.write("\n".join(lines) + "\n")


def main():
    main_aars = aar_list("aar-main.txt")
    test_aars = [a for a in aar_list("aar-test.txt") if a not in main_aars]
    for aar in main_aars:
        extract_classes(aar, os.path.join(TARGET, "classes"))
    for aar in test_aars:
        extract_classes(aar, os.path.join(TARGET, "test-classes"))

    libs = []
    for aar in main_aars:
        unpack(aar, libs)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    symbols_dir = os.path.join(TARGET, "symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
               "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"),
               "-S", os.path.join(BASE, "src/main/res")]
    for _, _, res in libs:
        if res:
            command += ["-S", res]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    command += ["-I", FRAMEWORK, "-J", GEN, "--output-text-symbols", symbols_dir,
                "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(command, check=True)

    symbols = merged_symbols(os.path.join(symbols_dir, "R.txt"))
    for package, folder, _ in libs:
        rtxt = os.path.join(folder, "R.txt")
        if package != "cn.soltalia.zoqlantv" and os.path.isfile(rtxt):
            write_library_r(package, rtxt, symbols)


if __name__ == "__main__":
    sys.exit(main())
