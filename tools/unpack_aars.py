#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to target/aar-files: each one's res/, R.txt
and AndroidManifest.xml into target/aar/<group.artifact>/, and the classes of its classes.jar and
libs/*.jar into target/classes (Maven can't unpack an AAR itself)."""
import io, os, sys, zipfile
target = sys.argv[1]
src, dest, classes = (os.path.join(target, d) for d in ("aar-files", "aar", "classes"))
for name in sorted(os.listdir(src)):
    if not name.endswith(".aar"):
        continue
    out = os.path.join(dest, name[:-4])
    with zipfile.ZipFile(os.path.join(src, name)) as aar:
        for entry in aar.namelist():
            if entry.startswith("res/") or entry in ("R.txt", "AndroidManifest.xml"):
                aar.extract(entry, out)
            elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    for item in jar.namelist():
                        if not item.endswith("/") and item != "META-INF/MANIFEST.MF":
                            jar.extract(item, classes)
