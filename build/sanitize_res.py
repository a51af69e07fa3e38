#!/usr/bin/env python3
"""Drops the resource folders for API 31 and up (dynamic colours: Debian's framework-res.apk, API 29,
lacks the attributes and colours they name) and a styleable's android:lStar (gen_r.py points its index at
the library's own lStar); rewrites the AARs' aapt2-era resources, in place and idempotently, into what aapt v1 reads:
<macro> inlined; <id name/> as <item type="id"/>; a styleable's repeated <attr> kept once; no format= on
android:* attrs in styleables; "@id/" in layouts as "@+id/"; percentage <dimen> as <item type="dimen">."""
import os, re, shutil, sys
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR = re.compile(r'\s*<attr\b[^>]*?/>|\s*<attr\b[^>]*?>.*?</attr>', re.S)

def dedupe(m):
    seen, kept = set(), []
    for a in ATTR.finditer(m.group(2)):
        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if name not in seen:
            seen.add(name); kept.append(a.group(0))
    return m.group(1) + ''.join(kept) + '\n' + m.group(3)

root = sys.argv[1]
for aar in os.listdir(root):
    res = os.path.join(root, aar, 'res')
    for q in os.listdir(res) if os.path.isdir(res) else ():
        if re.search(r'-v(3[1-9]|[4-9]\d)\b', q):
            shutil.rmtree(os.path.join(res, q))
    files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    texts, macros = {}, {}
    for p in files:
        t = open(p, encoding='utf-8').read()
        macros.update((n, v.strip()) for n, v in MACRO.findall(t))
        texts[p] = MACRO.sub('', t)
    for _ in range(5):
        macros = {n: re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v) for n, v in macros.items()}
    for p, t in texts.items():
        old = t
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
        t = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
        t = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', t)
        if '<declare-styleable' in t:
            t = STYLEABLE.sub(dedupe, t)
            t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
            t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', t)
            t = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', t)
        if os.sep + 'layout' in p:
            t = t.replace('"@id/', '"@+id/')
        if t != old or t != open(p, encoding='utf-8').read():
            open(p, 'w', encoding='utf-8').write(t)
