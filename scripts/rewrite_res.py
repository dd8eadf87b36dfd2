"""Rewrites an AAR's copied res folder so that Debian's aapt (API 29 framework) accepts it.
Framework attr names come on stdin."""
import os, re, sys
root = sys.argv[1]
fw = set(sys.stdin.read().split())
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macros = {}
for p in files:
    if os.path.basename(os.path.dirname(p)).startswith('values'):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2)
def missing(m):
    return m.group(1) not in fw
for p in files:
    s = open(p, encoding='utf-8').read()
    o = s
    if os.path.basename(os.path.dirname(p)).startswith('values'):
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
        s = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
        s = re.sub(r'<attr name="android:([A-Za-z_0-9]+)"\s*/>', lambda m: '' if missing(m) else m.group(0), s)
        s = re.sub(r'<item name="android:([A-Za-z_0-9]+)">[^<]*</item>', lambda m: '' if missing(m) else m.group(0), s)
    else:
        s = s.replace('"@id/', '"@+id/')
    for k, v in macros.items():
        s = s.replace('@macro/' + k, v)
    if s != o:
        open(p, 'w', encoding='utf-8').write(s)
