#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project root.

- unpacks each aar of target/aars: its classes (and libs/*.jar) into target/classes, its res/
  into target/aar/<name>/res, with the values syntax that Debian's aapt1 rejects rewritten;
- copies src/main/res to target/res-app, pinning the ids of the committed R.java there in a
  generated values/public.xml;
- compiles all resources with aapt into target/app.ap_ (Robolectric's resource apk);
- writes each library package's R (its own symbols, final ids) to target/generated-sources/r;
- fails when an id of the committed R.java differs from what aapt gave.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

PKG = "com.draledor.proturbofastvpnfree"
R_JAVA = "src/main/java/com/draledor/proturbofastvpnfree/R.java"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
T = "target"


def unpack_aars():
    libs = []
    for aar in sorted(glob.glob(f"{T}/aars/*.aar")):
        name = os.path.basename(aar)[:-4]
        out = f"{T}/aar/{name}"
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [f"{out}/classes.jar"] + glob.glob(f"{out}/libs/*.jar"):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as j:
                    j.extractall(f"{T}/classes", [n for n in j.namelist() if not n.startswith("META-INF/")])
        manifest = open(f"{out}/AndroidManifest.xml", encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libs.append((out, package))
    return libs


def fix_values(res_dirs):
    """aapt1 syntax: <id name/> becomes <item type="id"/>, android: attrs lose format; returns
    the ids they use, to be declared up front (aapt1 wants them before @id/ and public.xml)."""
    ids = set()
    for res in res_dirs:
        for path in glob.glob(f"{res}/**/*.xml", recursive=True):
            text = open(path, encoding="utf-8").read()
            ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', text))
            if "/values" in path:
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
                new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
                if new != text:
                    open(path, "w", encoding="utf-8").write(new)
    return ids


def committed_r():
    """(type, name) -> id of the committed R.java."""
    text = open(R_JAVA, encoding="utf-8").read()
    out = {}
    for cls, body in re.findall(r"static final class (\w+) \{(.*?)\n  \}", text, re.S):
        for name, value in re.findall(r"int (\w+) = (0x[0-9a-f]+);", body):
            out[(cls, name)] = int(value, 16)
    return out


def write_generated_values(r, ids):
    shutil.rmtree(f"{T}/res-app", ignore_errors=True)
    shutil.copytree("src/main/res", f"{T}/res-app")
    values = f"{T}/res-app/values"
    with open(f"{values}/public.xml", "w") as f:
        f.write("<resources>\n")
        for (cls, name), value in sorted(r.items(), key=lambda e: e[1]):
            f.write(f'  <public type="{cls}" name="{name}" id="0x{value:08x}"/>\n')
        f.write("</resources>\n")
    with open(f"{values}/lib_ids.xml", "w") as f:
        f.write("<resources>\n")
        for name in sorted(ids | {n for c, n in r if c == "id"}):
            if not name.startswith("android:"):
                f.write(f'  <item type="id" name="{name}"/>\n')
        f.write("</resources>\n")


def symbols(path):
    """R.txt lines -> {(type, name): (javatype, value)}."""
    out = {}
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def write_library_r(libs, final):
    root = f"{T}/generated-sources/r"
    shutil.rmtree(root, ignore_errors=True)
    by_package = {}
    for out, package in libs:
        if os.path.exists(f"{out}/R.txt"):
            by_package.setdefault(package, set()).update(symbols(f"{out}/R.txt"))
    for package, keys in by_package.items():
        types = {}
        for key in sorted(keys):
            if key in final:
                types.setdefault(key[0], []).append((key[1],) + final[key])
        path = f"{root}/{package.replace('.', '/')}/R.java"
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write(f"package {package};\n\npublic final class R {{\n")
            for cls, entries in sorted(types.items()):
                f.write(f"  public static final class {cls} {{\n")
                for name, javatype, value in entries:
                    f.write(f"    public static {javatype} {name} = {value};\n")
                f.write("  }\n")
            f.write("}\n")


def main():
    libs = unpack_aars()
    lib_res = [f"{out}/res" for out, _ in libs if os.path.isdir(f"{out}/res")]
    ids = fix_values(lib_res)
    r = committed_r()
    write_generated_values(r, ids)
    os.makedirs(f"{T}/r-app", exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--non-constant-id", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", f"{T}/res-app"]
    for res in lib_res:
        cmd += ["-S", res]
    cmd += ["-A", "src/main/assets", "-F", f"{T}/app.ap_", "-J", f"{T}/r-app", "--output-text-symbols", f"{T}/r-app"]
    if subprocess.run(cmd).returncode != 0:
        sys.exit("aapt failed")
    final = symbols(f"{T}/r-app/R.txt")
    write_library_r(libs, final)
    wrong = [f"R.{c}.{n}: R.java 0x{v:08x}, aapt {final.get((c, n), ('', 'missing'))[1]}"
             for (c, n), v in r.items() if final.get((c, n), ("", ""))[1] != f"0x{v:08x}"]
    if wrong:
        sys.exit("resource ids differ from R.java:\n" + "\n".join(wrong))


main()
