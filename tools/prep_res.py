#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ to <out>/<name>/res with the changes Debian's aapt1 needs, and writes
<out>/packages.txt (the packages of the AARs with a non-empty R.txt, for aapt --extra-packages).
aapt1 can't read: <id name/> shorthand; android:lStar (API 31, put back by patch_r.py); <macro>;
resource dirs for API 30 and up; format= on android: attrs; forward @id/ references; % dimens."""
import os, re, shutil, sys
src, out = sys.argv[1], sys.argv[2]
names = sorted(n for n in os.listdir(src) if os.path.isdir(os.path.join(src, n)))
macros = {}
for n in names:
    for root, _, files in os.walk(os.path.join(src, n, "res")):
        for f in files:
            if f.endswith(".xml"):
                text = open(os.path.join(root, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>([^<]*)</id>', r'<item type="id" name="\1">\2</item>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?', r'<attr name="\2"', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    return text
packages = []
for n in names:
    res = os.path.join(src, n, "res")
    rtxt = os.path.join(src, n, "R.txt")
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        manifest = open(os.path.join(src, n, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        os.makedirs(os.path.join(out, n), exist_ok=True)
        shutil.copy(rtxt, os.path.join(out, n, "R.txt"))
    if not os.path.isdir(res):
        continue
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)(-|$)", d)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(out, n, "res", d), exist_ok=True)
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            dest = os.path.join(out, n, "res", d, f)
            if not f.endswith(".xml"):
                shutil.copy(path, dest)
                continue
            text = open(path, encoding="utf-8").read()
            if d.startswith("values"):
                text = fix_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            open(dest, "w", encoding="utf-8").write(text)
open(os.path.join(out, "packages.txt"), "w").write(":".join(sorted(set(packages))))
