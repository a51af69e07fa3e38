#!/usr/bin/env python3
"""An R.java for each AAR package, with the symbols of that AAR's R.txt and the final values of the app's R.txt."""
import os, re, sys
from collections import defaultdict
app_rtxt, aars, out = sys.argv[1:4]
table = {}
for line in open(app_rtxt):
    jtype, typ, name, val = line.rstrip('\n').split(' ', 3)
    table[typ, name] = (jtype, val)
bypkg = defaultdict(set)
for aar in os.listdir(aars):
    rtxt, manifest = (os.path.join(aars, aar, f) for f in ('R.txt', 'AndroidManifest.xml'))
    if os.path.isfile(rtxt) and os.path.isfile(manifest):
        pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        bypkg[pkg].update(tuple(l.split(' ', 3)[1:3]) for l in open(rtxt) if l.count(' ') >= 3)
for pkg, syms in bypkg.items():
    types = defaultdict(list)
    for typ, name in sorted(syms):
        # an android: attribute that the framework of the link lacks reads the library's attribute of that name
        jtype, val = table.get((typ, name)) or table.get((typ, name.replace('_android_', '_'))) or (None, None)
        if val is None:
            continue
        types[typ].append(f'    public static final {"int" if jtype == "int" else "int[]"} {name} = {val};')
    body = ''.join(f'  public static final class {t} {{\n' + '\n'.join(f) + '\n  }\n' for t, f in sorted(types.items()))
    path = os.path.join(out, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')
