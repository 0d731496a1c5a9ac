#!/usr/bin/env python3
"""Flat resolver: highest version per group:artifact (Gradle-like), with pins. Prints g:a:v:type."""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET
REPO = "https://repo.maven.apache.org/maven2"
CACHE = "/tmp/pomcache"
os.makedirs(CACHE, exist_ok=True)
def fetch(path):
    f = os.path.join(CACHE, path.replace("/", "_"))
    if os.path.exists(f):
        d = open(f, "rb").read()
        return None if d == b"MISSING" else d
    try:
        d = urllib.request.urlopen(REPO + "/" + path, timeout=30).read()
    except Exception:
        d = b"MISSING"
    open(f, "wb").write(d)
    return None if d == b"MISSING" else d
def exists(path):
    f = os.path.join(CACHE, "HEAD_" + path.replace("/", "_"))
    if os.path.exists(f):
        return open(f).read() == "1"
    try:
        req = urllib.request.Request(REPO + "/" + path, method="HEAD")
        urllib.request.urlopen(req, timeout=30); r = "1"
    except Exception:
        r = "0"
    open(f, "w").write(r)
    return r == "1"
def strip(t):
    for e in t.iter():
        if "}" in e.tag: e.tag = e.tag.split("}", 1)[1]
    return t
def gpath(g, a, v, ext): return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
POMS = {}
def pom(g, a, v):
    k = (g, a, v)
    if k in POMS: return POMS[k]
    d = fetch(gpath(g, a, v, "pom"))
    if d is None:
        POMS[k] = None; return None
    root = strip(ET.fromstring(d))
    props, dm = {}, {}
    par = root.find("parent")
    if par is not None:
        pg, pa, pv = par.findtext("groupId"), par.findtext("artifactId"), par.findtext("version")
        pp = pom(pg, pa, pv)
        if pp: props.update(pp["props"]); dm.update(pp["dm"])
    g = root.findtext("groupId") or (par.findtext("groupId") if par is not None else g)
    v2 = root.findtext("version") or (par.findtext("version") if par is not None else v)
    props.update({"project.version": v2, "project.groupId": g, "pom.version": v2, "version": v2, "project.parent.version": par.findtext("version") if par is not None else v2})
    pe = root.find("properties")
    if pe is not None:
        for e in pe: props[e.tag] = (e.text or "").strip()
    def sub(s):
        for _ in range(5):
            s2 = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s: break
            s = s2
        return s
    dme = root.find("dependencyManagement/dependencies")
    if dme is not None:
        for d in dme.findall("dependency"):
            dg, da, dv = sub(d.findtext("groupId") or ""), sub(d.findtext("artifactId") or ""), sub(d.findtext("version") or "")
            if (d.findtext("scope") or "") == "import" and (d.findtext("type") or "") == "pom":
                ip = pom(dg, da, dv)
                if ip:
                    for kk, vv in ip["dm"].items(): dm.setdefault(kk, vv)
                continue
            dm[(dg, da)] = dv
    deps = []
    de = root.find("dependencies")
    if de is not None:
        for d in de.findall("dependency"):
            scope = (d.findtext("scope") or "compile").strip()
            if scope in ("test", "provided", "system", "import"): continue
            if (d.findtext("optional") or "").strip() == "true": continue
            dg, da = sub(d.findtext("groupId") or ""), sub(d.findtext("artifactId") or "")
            dv = sub(d.findtext("version") or "") or dm.get((dg, da), "")
            excl = {(sub(x.findtext("groupId") or ""), sub(x.findtext("artifactId") or "")) for x in d.findall("exclusions/exclusion")}
            deps.append((dg, da, dv, excl, (d.findtext("classifier") or "").strip()))
    res = {"packaging": (root.findtext("packaging") or "jar").strip(), "deps": deps, "props": props, "dm": dm}
    POMS[k] = res
    return res
def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ""))
        else:
            low = p.lower()
            rank = {"alpha": -3, "beta": -2, "rc": -1, "jre": 1, "android": 0}.get(re.sub(r"\d+", "", low), 0)
            out.append((1 if rank >= 0 else 0, rank, low))
    return out
def clean(v):
    v = v.strip()
    m = re.match(r"^\[([^,\]]+)\]$", v)
    if m: return m.group(1)
    m = re.match(r"^[\[(]([^,]*),([^\])]*)[\])]$", v)
    if m: return m.group(1) or m.group(2)
    return v
def main():
    roots = [l.split() [0] for l in open(sys.argv[1]) if l.strip() and not l.startswith("#")]
    pins = {}
    if len(sys.argv) > 2:
        for l in open(sys.argv[2]):
            if l.strip() and not l.startswith("#"):
                g, a, v = l.strip().split(":")[:3]; pins[(g, a)] = v
    best = {}
    queue = []
    for r in roots:
        g, a, v = r.split(":")[:3]
        queue.append((g, a, v))
    seen = set()
    changed = True
    while queue:
        g, a, v = queue.pop()
        v = clean(v)
        if not v: continue
        if (g, a) in pins: v = pins[(g, a)]
        cur = best.get((g, a))
        if cur is not None and vkey(cur) >= vkey(v):
            continue
        best[(g, a)] = v
        p = pom(g, a, v)
        if p is None:
            print("MISSING POM", g, a, v, file=sys.stderr); continue
        for dg, da, dv, excl, cls in p["deps"]:
            queue.append((dg, da, dv))
    for (g, a), v in sorted(best.items()):
        p = pom(g, a, v)
        if p is None:
            print(f"{g}:{a}:{v}:MISSING"); continue
        pk = p["packaging"]
        if pk == "pom":
            t = "aar" if exists(gpath(g, a, v, "aar")) else ("jar" if exists(gpath(g, a, v, "jar")) else "pom")
        elif pk in ("aar", "jar"):
            t = pk if exists(gpath(g, a, v, pk)) else ("aar" if exists(gpath(g, a, v, "aar")) else "jar")
        else:
            t = "jar" if exists(gpath(g, a, v, "jar")) else ("aar" if exists(gpath(g, a, v, "aar")) else pk)
        print(f"{g}:{a}:{v}:{t}")
main()
