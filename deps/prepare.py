#!/usr/bin/env python3
"""Unpacks the copied AARs and links the resources, as the Android build would.

prepare.py TARGET MAIN
  TARGET/aar/*.aar   -> TARGET/aar-jars/GROUP.ARTIFACT.jar (classes.jar with libs/*.jar merged in)
                     -> TARGET/aar-res/NAME (res/, with the edits that aapt 10 needs)
  MAIN/res + AAR res -> aapt -> TARGET/resources.ap_, TARGET/gen/**/R.java (the app's package, the project's own
                        R packages, and each library package with the symbols of its own R.txt)
  TARGET/classes/com/android/tools/test_config.properties tells Robolectric where the linked resources are.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.valvavan.shopper'
# packages whose R the project's code imports; they are parts of the app and share its resources
PROJECT_R_PACKAGES = ['com.evdator.registry', 'com.rennenia.supporthelpcenter', 'com.valvavan.gpsstatus',
                      'com.valvavan.components', 'com.valvavan.camera', 'com.rennenia.supportchat', 'unnamed']

target, main = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
aar_dir, jar_dir, res_root = (os.path.join(target, d) for d in ('aar', 'aar-jars', 'aar-res'))
os.makedirs(jar_dir, exist_ok=True)


def name_of(aar):
    return re.match(r'^(.*?)-\d.*\.aar$', aar).group(1)


def merge_jar(z, out):
    parts = [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]
    seen = set()
    with zipfile.ZipFile(out, 'w', zipfile.ZIP_DEFLATED) as w:
        for p in parts:
            with zipfile.ZipFile(z.open(p)) as inner:
                for e in inner.infolist():
                    if e.filename not in seen and not e.is_dir():
                        seen.add(e.filename)
                        w.writestr(e.filename, inner.read(e))


def fix_res(root):
    """aapt 10 predates API 31 and some newer resource syntax: drop -v31+ folders, android:lStar, <id/>, fraction and plain-number dimens, format on
    android: attrs in styleables, and expand <macro>s; declare ids used before they are declared."""
    for d in os.listdir(root):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 31:
            shutil.rmtree(os.path.join(root, d))
    macros = {}
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
    texts = {}
    for f in files:
        t = open(f, encoding='utf-8').read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
            macros[m.group(1)] = m.group(2).strip()
        texts[f] = t
    for f, t in texts.items():
        o = t
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        for _ in range(3):
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
        t = re.sub(r'(<attr [^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"', r'\1', t)
        t = re.sub(r'<attr(\s[^>]*?)?\s+format="[^"]*"([^>]*name="android:)', r'<attr\1\2', t)
        t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        t = re.sub(r'<dimen name="([^"]+)">([0-9.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', t)
        t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
        if os.path.basename(os.path.dirname(f)).startswith('layout'):
            t = t.replace('"@id/', '"@+id/')
        if t != o:
            open(f, 'w', encoding='utf-8').write(t)


res_dirs, lib_symbols = [], {}
for aar in sorted(os.listdir(aar_dir)):
    name, path = name_of(aar), os.path.join(aar_dir, aar)
    out = os.path.join(jar_dir, name + '.jar')
    res = os.path.join(res_root, name)
    with zipfile.ZipFile(path) as z:
        if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(path):
            merge_jar(z, out)
            shutil.rmtree(res, ignore_errors=True)
            if any(n.startswith('res/') and not n.endswith('/') for n in z.namelist()):
                for n in z.namelist():
                    if n.startswith('res/') and not n.endswith('/'):
                        z.extract(n, res)
                fix_res(os.path.join(res, 'res'))
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        symbols = z.read('R.txt').decode('utf-8') if 'R.txt' in z.namelist() else ''
    if os.path.isdir(os.path.join(res, 'res')):
        res_dirs.append(os.path.join(res, 'res'))
    if symbols.strip() and package != APP_PACKAGE:
        lib_symbols.setdefault(package, {}).update(
            {tuple(l.split()[1:3]): l.split(' ', 3)[3] for l in symbols.splitlines() if l.strip()})

gen = os.path.join(target, 'gen')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', os.path.join(main, 'AndroidManifest.xml'),
       '-S', os.path.join(main, 'res')]
for d in res_dirs:
    cmd += ['-S', d]
if os.path.isdir(os.path.join(main, 'assets')):
    cmd += ['-A', os.path.join(main, 'assets')]
cmd += ['--auto-add-overlay', '-I', FRAMEWORK, '-F', os.path.join(target, 'resources.ap_'),
        '--output-text-symbols', target, '--extra-packages', ':'.join(PROJECT_R_PACKAGES)]
if subprocess.run(cmd).returncode:
    sys.exit("aapt failed")

# each library's R holds the symbols of its own R.txt, with the ids of the linked package. Its styleables are
# rebuilt from its own R.txt: framework attributes that aapt 10 doesn't know (android:lStar) keep their ids there,
# the app's attributes take the linked ids; sorted by id, as obtainStyledAttributes wants.
rows = {}
for l in open(os.path.join(target, 'R.txt')):
    kind, typ, name, value = l.rstrip('\n').split(' ', 3)
    rows[(typ, name)] = (kind, value)


def styleables(wanted):
    arrays = {n: [int(v, 16) for v in re.findall(r'0x[0-9a-f]+', val)] for (t, n), val in wanted.items()
              if t == 'styleable' and val.startswith('{')}
    out = {}
    for (t, n), val in wanted.items():
        if t != 'styleable' or val.startswith('{'):
            continue
        parent = max((a for a in arrays if n.startswith(a + '_')), key=len, default=None)
        if parent is None:
            continue
        if int(val) >= len(arrays[parent]):  # a malformed R.txt ({ 0 }): aapt's own ids for this one
            out.setdefault(parent, []).append((int(val) - 1000, n))
            continue
        attr, lib_id = n[len(parent) + 1:], arrays[parent][int(val)]
        if lib_id >> 24 == 0x01:
            out.setdefault(parent, []).append((lib_id, n))
        elif ('attr', attr) in rows:
            out.setdefault(parent, []).append((int(rows[('attr', attr)][1], 16), n))
    for parent in arrays:
        children = sorted(out.get(parent, []))
        if children and children[0][0] < 0:
            yield parent, 'int[]', rows[('styleable', parent)][1]
            for _, child in children:
                yield child, 'int', rows[('styleable', child)][1]
            continue
        yield parent, 'int[]', '{ ' + ', '.join(f'0x{i:08x}' for i, _ in children) + ' }'
        for index, (_, child) in enumerate(children):
            yield child, 'int', str(index)


for package, wanted in lib_symbols.items():
    d = os.path.join(gen, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    by_type = {}
    for typ, name in sorted(wanted):
        if typ != 'styleable' and (typ, name) in rows:
            by_type.setdefault(typ, []).append((name,) + rows[(typ, name)])
    by_type['styleable'] = [(n, k, v) for n, k, v in styleables(wanted)]
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n')
        for typ, entries in sorted(by_type.items()):
            if not entries:
                continue
            f.write(f'  public static final class {typ} {{\n')
            for name, kind, value in entries:
                f.write(f'    public static final {kind} {name} = {value.replace("{", "new int[] {") if kind == "int[]" else value};\n')
            f.write('  }\n')
        f.write('}\n')

props = os.path.join(target, 'classes', 'com', 'android', 'tools')
os.makedirs(props, exist_ok=True)
with open(os.path.join(props, 'test_config.properties'), 'w') as f:
    f.write(f'android_merged_manifest={os.path.join(main, "AndroidManifest.xml")}\n')
    f.write(f'android_resource_apk={os.path.join(target, "resources.ap_")}\n')
    f.write(f'android_merged_assets={os.path.join(main, "assets")}\n')
    f.write(f'android_custom_package={APP_PACKAGE}\n')
