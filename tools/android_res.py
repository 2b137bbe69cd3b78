#!/usr/bin/env python3
"""The Android steps Maven has no plugin for.

  android_res.py libs TARGET
      android-libs: unzip every AAR of TARGET/aar-order.txt (classes.jar and libs/*.jar) into
      TARGET/classes, and copy its res/ to TARGET/aar-res/<name>/res with the rewrites that Debian's
      aapt 1 needs (each keeps the meaning); TARGET/aar-res/order.txt lists <name> <package>.
  android_res.py app APPDIR TARGET EXTRA_PACKAGES
      app: stage the sources that the build takes (../src/main/java and ../stubs, less those named in
      APPDIR/left-out.txt) as links under TARGET/staged-src; run aapt over ../src/main/res and the
      libraries' res; write R classes for the app package, for EXTRA_PACKAGES (colon-separated) and
      for each library; unzip the classes of the test-scope AARs of TARGET/test-aar-order.txt into
      TARGET/test-classes; write Robolectric's com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def libs(target):
    classes = os.path.join(target, "classes")
    res_root = os.path.join(target, "aar-res")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(res_root, exist_ok=True)
    aars = [p for p in open(os.path.join(target, "aar-order.txt")).read().strip().split(os.pathsep) if p]
    order = []
    for aar in aars:
        name = os.path.basename(aar)[:-len(".aar")]
        out = os.path.join(res_root, name)
        with zipfile.ZipFile(aar) as z:
            package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
            order.append(f"{name} {package}")
            if os.path.exists(os.path.join(out, ".done")):
                continue
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    unzip_classes(z.read(entry), classes)
                elif entry.startswith("res/") and not entry.endswith("/"):
                    dest = os.path.join(out, entry)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, "wb") as f:
                        f.write(z.read(entry))
                elif entry == "R.txt":
                    with open(os.path.join(out, "R.txt"), "wb") as f:
                        f.write(z.read(entry))
        if os.path.isdir(os.path.join(out, "res")):
            rewrite_res(os.path.join(out, "res"))
        open(os.path.join(out, ".done"), "w").close()
    with open(os.path.join(res_root, "order.txt"), "w") as f:
        f.write("\n".join(order) + "\n")


def unzip_classes(data, classes):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith("/") or entry.startswith("META-INF/") and not entry.endswith(".kotlin_module") \
                    or entry.endswith("module-info.class"):
                continue
            dest = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            data = jar.read(entry)
            with open(dest, "wb") as f:
                f.write(jetify(data) if entry.endswith(".class") and b"android/support/" in data else data)


# What Android's build does to a library still compiled against the support library (SmartRefreshLayout):
# its class references are renamed to the AndroidX classes. Longest prefix first.
JETIFIER = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
    ("android/support/v4/content/", "androidx/core/content/"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]


def jetify(data):
    """Rewrites the class names in the UTF-8 entries of a class file's constant pool."""
    import struct
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFIER:
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + sizes[tag]])
            i += 1 + sizes[tag]
        n += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b"".join(out)


def rewrite_res(res):
    """aapt 1 reads neither <id>, <macro>, fraction dimens, formats on android: attrs in a styleable,
    nor @id references made before their @+id; each is rewritten to what it means."""
    ids = set()
    macros = {}
    files = [os.path.join(d, n) for d, _, ns in os.walk(res) for n in ns if n.endswith(".xml")]
    for path in files:
        text = open(path, encoding="utf-8").read()
        ids.update(re.findall(r'"@\+?id/([A-Za-z0-9_.]+)"', text))
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value
    for path in files:
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<id name="([^"]+)"></id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                     r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, new, flags=re.S)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    with open(os.path.join(res, "values", "aapt1_ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")


def styleable(match):
    seen = set()

    def attr(m):
        tag = m.group(0)
        name = re.search(r'name="([^"]+)"', tag).group(1)
        if name in seen and tag.endswith("/>"):
            return ""
        seen.add(name)
        if name.startswith("android:") and tag.endswith("/>"):
            return f'<attr name="{name}"/>'
        return tag
    return re.sub(r'<attr\b[^>]*?/?>', attr, match.group(0))


def app(appdir, target, extra_packages):
    root = os.path.dirname(os.path.abspath(appdir))
    stage_sources(appdir, root, os.path.join(target, "staged-src"))
    libs_res = os.path.join(root, "android-libs", "target", "aar-res")
    order = [l.split() for l in open(os.path.join(libs_res, "order.txt")).read().split("\n") if l.strip()]
    manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", FRAMEWORK, "-J", gen, "--output-text-symbols", target, "-F", os.path.join(target, "resources.ap_")]
    if os.path.isdir(os.path.join(root, "src", "main", "res")):
        cmd += ["-S", os.path.join(root, "src", "main", "res")]
    for name, _ in order:
        if os.path.isdir(os.path.join(libs_res, name, "res")):
            cmd += ["-S", os.path.join(libs_res, name, "res")]
    if os.path.isdir(os.path.join(root, "src", "main", "assets")):
        cmd += ["-A", os.path.join(root, "src", "main", "assets")]
    subprocess.run(cmd, check=True)
    app_package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    app_r = open(os.path.join(gen, *app_package.split("."), "R.java")).read()
    for package in [p for p in extra_packages.split(":") if p]:
        write(gen, package, app_r.replace(f"package {app_package};", f"package {package};", 1))
    symbols = read_symbols(os.path.join(target, "R.txt"))
    for name, package in order:
        r_txt = os.path.join(libs_res, name, "R.txt")
        if package != app_package and package not in extra_packages.split(":") and os.path.exists(r_txt):
            write(gen, package, library_r(package, read_symbols(r_txt), symbols))
    for aar in open(os.path.join(target, "test-aar-order.txt")).read().strip().split(os.pathsep):
        if aar:
            with zipfile.ZipFile(aar) as z:
                unzip_classes(z.read("classes.jar"), os.path.join(target, "test-classes"))
    tools = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\n"
                f"android_resource_apk={os.path.join(os.path.abspath(target), 'resources.ap_')}\n"
                f"android_custom_package={app_package}\n")


def stage_sources(appdir, root, staged):
    """Links each source file of ../src/main/java and ../stubs that left-out.txt does not name."""
    left_out = [l.strip() for l in open(os.path.join(appdir, "left-out.txt")) if l.strip() and not l.startswith("#")]
    # android-libs compiles the data-binding stand-in, so that the libraries' classes (BRVAH) resolve it
    left_out.append("stubs/androidx/databinding")
    shutil.rmtree(staged, ignore_errors=True)
    for base in ("src/main/java", "stubs"):
        top = os.path.join(root, base)
        for d, _, names in os.walk(top):
            for n in names:
                path = os.path.relpath(os.path.join(d, n), root)
                if not n.endswith((".kt", ".java")) or any(path == p or path.startswith(p.rstrip("/") + "/")
                                                           for p in left_out):
                    continue
                dest = os.path.join(staged, os.path.relpath(os.path.join(d, n), top))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(os.path.join(d, n), dest)


def read_symbols(path):
    """R.txt lines: '<type> <class> <name> <value>' -> {(class, name): (type, value)}."""
    out = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def library_r(package, wanted, symbols):
    classes = {}
    for (cls, name), (typ, _) in wanted.items():
        if (cls, name) in symbols:
            typ, value = symbols[(cls, name)]
            classes.setdefault(cls, []).append(f"        public static {typ} {name} = {value};")
    body = "".join(f"    public static final class {cls} {{\n" + "\n".join(sorted(fields)) + "\n    }\n"
                   for cls, fields in sorted(classes.items()))
    return f"package {package};\n\npublic final class R {{\n{body}}}\n"


def write(gen, package, text):
    path = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(text)


if __name__ == "__main__":
    {"libs": lambda: libs(sys.argv[2]), "app": lambda: app(*sys.argv[2:5])}[sys.argv[1]]()
