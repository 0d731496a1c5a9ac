#!/usr/bin/env python3
"""Rewrites the R.java files aapt made: drops the javadoc and puts android:lStar (0x01010647, dropped for aapt1) back into ColorStateListItem."""
import os, re, sys
rdir = sys.argv[1]
LSTAR = "0x01010647"
for root, _, files in os.walk(rdir):
    for f in files:
        if f != "R.java":
            continue
        path = os.path.join(root, f)
        text = open(path, encoding="utf-8").read()
        text = re.sub(r"/\*\*.*?\*/", "", text, flags=re.S)
        # android:lStar goes after android:alpha (0x0101031f) in ColorStateListItem; later indices move up.
        m = re.search(r"int\[\] ColorStateListItem=\{([^}]*)\}", text)
        if m and LSTAR not in m.group(1):
            ids = [x.strip() for x in m.group(1).split(",") if x.strip()]
            ids.append(LSTAR)
            ids.sort(key=lambda x: int(x, 16))
            at = ids.index(LSTAR)
            text = text.replace(m.group(0), "int[] ColorStateListItem={" + ", ".join(ids) + "}")
            def shift(mm):
                i = int(mm.group(2))
                return f"int ColorStateListItem_{mm.group(1)}={i + 1 if i >= at else i};"
            text = re.sub(r"int ColorStateListItem_(\w+)=(\d+);", shift, text)
            text = text.replace("int ColorStateListItem_android_alpha=",
                                f"int ColorStateListItem_android_lStar={at};\n        public static final int ColorStateListItem_android_alpha=")
        text = re.sub(r"\n\s*\n", "\n", text)
        open(path, "w", encoding="utf-8").write(text)
