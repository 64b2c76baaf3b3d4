#!/usr/bin/env python3
"""Unpacks the AAR libraries and links all Android resources, for the Maven build.

usage: prepare.py ROOT TARGET
  ROOT    the project's root (src/main/AndroidManifest.xml, src/main/res, src/main/java)
  TARGET  android-libs/target: aars/ holds the AARs that Maven copied there

Writes into TARGET:
  classes/                 every AAR's classes.jar and libs/*.jar, unpacked (with META-INF/*.kotlin_module)
  generated-sources/r/     the R classes of the app, of every AAR package and of every package the code
                           names, with non-final ids; packages whose R.java the tree gives are left out
  resources.ap_            the linked resources, which Robolectric loads in its binary mode
Resource ids written in the tree's R.java files keep their values through aapt2's --stable-ids (a style's
R field writes each '.' of its name as '_', so its stable id names the style as its values file does).
"""
import os, re, shutil, subprocess, sys, zipfile, hashlib

ROOT, TARGET = sys.argv[1], sys.argv[2]
AARS = os.path.join(TARGET, 'aars')
WORK = os.path.join(TARGET, 'res-work')
CLASSES = os.path.join(TARGET, 'classes')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.calmelor.lk'
JAVA = os.path.join(ROOT, 'src', 'main', 'java')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        raise SystemExit(f'failed: {" ".join(cmd[:3])} ...')
    return r.stdout


def newest(path):
    t = 0
    for d, _, files in os.walk(path):
        for f in files:
            t = max(t, os.path.getmtime(os.path.join(d, f)))
    return t


def unpack_aars():
    """Classes of each AAR into classes/, its res/ and manifest into res-work/aar/NAME/."""
    stamp = os.path.join(WORK, 'unpacked.stamp')
    listing = '\n'.join(sorted(os.listdir(AARS)))
    if os.path.exists(stamp) and open(stamp).read() == listing and os.path.getmtime(stamp) >= newest(AARS):
        return
    shutil.rmtree(os.path.join(WORK, 'aar'), ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    for aar in sorted(os.listdir(AARS)):
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with z.open(entry) as jar_data, zipfile.ZipFile(jar_data) as jar:
                        for member in jar.namelist():
                            if member.endswith('/') or member.endswith('module-info.class') or \
                                    member == 'META-INF/MANIFEST.MF' or member.startswith('META-INF/versions/'):
                                continue
                            jar.extract(member, CLASSES)
                elif entry.startswith('res/') or entry == 'AndroidManifest.xml':
                    z.extract(entry, os.path.join(WORK, 'aar', name))
    with open(stamp, 'w') as f:
        f.write(listing)


def aar_dirs():
    base = os.path.join(WORK, 'aar')
    return [os.path.join(base, n) for n in sorted(os.listdir(base))
            if os.path.isdir(os.path.join(base, n, 'res')) and os.listdir(os.path.join(base, n, 'res'))]


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding='utf-8').read())
    return m.group(1) if m else None


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def inline_macros(dirs):
    """aapt2 v10 does not know <macro>: each @macro/NAME use gets the macro's body, the macros go."""
    macros = {}
    for d in dirs:
        for sub, _, files in os.walk(os.path.join(d, 'res')):
            for f in files:
                p = os.path.join(sub, f)
                if f.endswith('.xml') and '<macro' in open(p, encoding='utf-8').read():
                    text = open(p, encoding='utf-8').read()
                    for name, body in MACRO.findall(text):
                        macros[name] = body.strip()
                    open(p, 'w', encoding='utf-8').write(MACRO.sub('', text))
    if not macros:
        return
    use = re.compile(r'@macro/([A-Za-z0-9_.]+)')
    for d in dirs:
        for sub, _, files in os.walk(os.path.join(d, 'res')):
            for f in files:
                p = os.path.join(sub, f)
                if not f.endswith('.xml'):
                    continue
                text = open(p, encoding='utf-8').read()
                if '@macro/' in text:
                    open(p, 'w', encoding='utf-8').write(use.sub(lambda m: macros[m.group(1)], text))


REF = re.compile(r'[@?]android:(?:(attr|color|id|dimen|drawable|string|style|integer|bool)/)?([A-Za-z0-9_.]+)')
ATTR_USE = re.compile(r'(?:\bandroid:|name="android:)([A-Za-z0-9_]+)')


def framework_extras(res_dirs):
    """A small framework APK declaring the public framework resources newer than API 29 that the
    resources name, at their real ids read from android-all's android.R classes."""
    out_apk = os.path.join(WORK, 'framework-extra.apk')
    if os.path.exists(out_apk):
        return out_apk
    public = set()
    for line in run('aapt', 'dump', 'resources', FRAMEWORK).splitlines():
        m = re.match(r'\s*spec resource 0x([0-9a-f]+) android:(\w+)/(\S+): flags=0x([0-9a-f]+)', line)
        if m and int(m.group(4), 16) & 0x40000000:
            public.add((m.group(2), m.group(3)))
    wanted = set()
    for d in res_dirs:
        for sub, _, files in os.walk(d):
            for f in files:
                if not f.endswith('.xml'):
                    continue
                text = open(os.path.join(sub, f), encoding='utf-8', errors='replace').read()
                for typ, name in REF.findall(text):
                    wanted.add((typ or 'attr', name))
                for name in ATTR_USE.findall(text):
                    wanted.add(('attr', name))
    jar = [os.path.join(TARGET, 'android-all', f) for f in os.listdir(os.path.join(TARGET, 'android-all'))][0]
    ids = {}
    for typ in ('attr', 'color', 'id', 'dimen', 'drawable', 'string', 'style', 'integer', 'bool'):
        for line in run('javap', '-constants', '-classpath', jar, f'android.R${typ}').splitlines():
            m = re.search(r'public static final int (\w+) = (-?\d+);', line)
            if m:
                ids[(typ, m.group(1))] = int(m.group(2))
    extra = sorted(k for k in wanted if k not in public and k in ids)
    # API 29 knows android:id/bold, italic, inputExtract* only as private ids.
    for name in ('bold', 'italic', 'inputExtractAction', 'inputExtractAccessories'):
        if ('id', name) in ids and ('id', name) not in extra:
            extra.append(('id', name))
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for typ, name in extra:
        if typ == 'attr':
            lines.append(f'  <attr name="{name}" format="reference|color|float|dimension|integer|boolean|string"/>')
        elif typ == 'color':
            lines.append(f'  <color name="{name}">#ff808080</color>')
        elif typ == 'id':
            lines.append(f'  <item type="id" name="{name}"/>')
        elif typ == 'dimen':
            lines.append(f'  <dimen name="{name}">0dp</dimen>')
        elif typ == 'string':
            lines.append(f'  <string name="{name}">{name}</string>')
        elif typ == 'integer':
            lines.append(f'  <integer name="{name}">0</integer>')
        elif typ == 'bool':
            lines.append(f'  <bool name="{name}">false</bool>')
        else:
            continue
        lines.append(f'  <public type="{typ}" name="{name}" id="0x{ids[(typ, name)]:08x}"/>')
    # windowLayoutInDisplayCutoutMode gained the value "always" at API 30; its enum symbols are
    # parked at android:id ids past API 29's last id (0x0102050e), which no API names publicly.
    cutout = ids[('attr', 'windowLayoutInDisplayCutoutMode')]
    lines.append('  <attr name="windowLayoutInDisplayCutoutMode"><enum name="default" value="0"/>'
                 '<enum name="shortEdges" value="1"/><enum name="never" value="2"/><enum name="always" value="3"/></attr>')
    lines.append(f'  <public type="attr" name="windowLayoutInDisplayCutoutMode" id="0x{cutout:08x}"/>')
    used_ids = {v for (t, _), v in ids.items() if t == 'id'}
    free = [i for i in range(0x01020f00, 0x01020f40) if i not in used_ids][:4]
    for name, rid in zip(('default', 'shortEdges', 'never', 'always'), free):
        if ('id', name) not in extra:
            lines.append(f'  <public type="id" name="{name}" id="0x{rid:08x}"/>')
    lines.append('</resources>')
    src = os.path.join(WORK, 'framework-extra')
    os.makedirs(os.path.join(src, 'res', 'values'), exist_ok=True)
    open(os.path.join(src, 'res', 'values', 'public.xml'), 'w').write('\n'.join(lines) + '\n')
    open(os.path.join(src, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run('aapt2', 'compile', '--dir', os.path.join(src, 'res'), '-o', os.path.join(src, 'res.zip'))
    run('aapt2', 'link', '-x', '--manifest', os.path.join(src, 'AndroidManifest.xml'),
        os.path.join(src, 'res.zip'), '-o', out_apk)
    return out_apk


def compile_res(res_dir, out_zip):
    listing = '\n'.join(sorted(os.path.relpath(os.path.join(d, f), res_dir)
                                for d, _, files in os.walk(res_dir) for f in files))
    stamp = out_zip + '.list'
    if os.path.exists(out_zip) and os.path.exists(stamp) and open(stamp).read() == listing \
            and os.path.getmtime(out_zip) >= newest(res_dir):
        return out_zip
    if os.path.exists(out_zip):
        os.remove(out_zip)
    run('aapt2', 'compile', '--dir', res_dir, '-o', out_zip)
    with open(stamp, 'w') as f:
        f.write(listing)
    return out_zip


FIELD = re.compile(r'(?:public static (?:final )?int )?(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);')


def given_r():
    """{package: path} of the R.java files the tree gives, and their ids for --stable-ids."""
    packages, stable = {}, {}
    for d, _, files in os.walk(JAVA):
        for f in files:
            if not re.fullmatch(r'R(\.\d+)?\.java', f):
                continue
            text = open(os.path.join(d, f), encoding='utf-8').read()
            pkg = re.search(r'^package\s+([\w.]+)', text, re.M).group(1)
            packages.setdefault(pkg, []).append(os.path.join(d, f))
            typ = None
            for line in text.splitlines():
                m = re.search(r'static final class (\w+)', line)
                if m:
                    typ = m.group(1)
                    continue
                m = FIELD.search(line)
                if m and typ and typ != 'styleable':
                    stable[f'{typ}/{m.group(1)}'] = int(m.group(2), 0)
    return packages, stable


R_IMPORT = re.compile(r'^import\s+([\w.]+)\.R\s*;?\s*$', re.M)
BARE_R = re.compile(r'(?<![\w.])R\.(?:anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|layout|menu|'
                    r'mipmap|navigation|plurals|raw|string|style|styleable|xml)\.')


def style_names(res_dirs):
    """{R field name: resource name} of every style: an R field writes each '.' of a style's name as '_'."""
    found = set()
    for res in res_dirs:
        for d, _, files in os.walk(res):
            if os.path.basename(d).startswith('values'):
                for f in files:
                    if f.endswith('.xml'):
                        found.update(re.findall(r'<style\s[^>]*?name="([^"]+)"', open(os.path.join(d, f), encoding='utf-8').read()))
    names = {n.replace('.', '_'): n for n in found}
    names.update({n: n for n in found})
    return names


def named_r_packages():
    """Packages whose R class the code names: by `import P.R`, or by a bare R in a file of package P
    that imports no R (aapt2 writes these as extra packages, like a library module's R)."""
    found = set()
    for d, _, files in os.walk(JAVA):
        for f in files:
            if not f.endswith(('.kt', '.java')):
                continue
            text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
            imported = R_IMPORT.findall(text)
            found.update(imported)
            if not imported and BARE_R.search(text):
                m = re.search(r'^package\s+([\w.]+)', text, re.M)
                if m:
                    found.add(m.group(1))
    return found


def main():
    os.makedirs(WORK, exist_ok=True)
    unpack_aars()
    dirs = aar_dirs()
    inline_macros(dirs)
    extra_apk = framework_extras([os.path.join(d, 'res') for d in dirs] + [APP_RES])
    zips = []
    for d in dirs:
        zips.append(compile_res(os.path.join(d, 'res'), os.path.join(WORK, os.path.basename(d) + '.zip')))
    app_zip = os.path.join(WORK, 'app-res.zip')
    if os.path.isdir(APP_RES):
        zips.append(compile_res(APP_RES, app_zip))
    packages, stable = given_r()
    styles = style_names([os.path.join(d, 'res') for d in dirs] + [APP_RES])
    ids_file = os.path.join(WORK, 'stable-ids.txt')
    with open(ids_file, 'w') as f:
        for key, value in sorted(stable.items()):
            typ, name = key.split('/', 1)
            if typ == 'style':
                name = styles.get(name, name)
            f.write(f'{APP_PACKAGE}:{typ}/{name} = 0x{value:08x}\n')
    extra_packages = set(packages) | named_r_packages()
    for d in dirs:
        pkg = manifest_package(os.path.join(d, 'AndroidManifest.xml'))
        if pkg:
            extra_packages.add(pkg)
    extra_packages.discard(APP_PACKAGE)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ['aapt2', 'link', '-I', extra_apk, '-I', FRAMEWORK, '--manifest', MANIFEST,
           '--auto-add-overlay', '--non-final-ids', '--no-version-vectors',
           '--min-sdk-version', '24', '--target-sdk-version', '34',
           '--stable-ids', ids_file, '--emit-ids', os.path.join(WORK, 'emitted-ids.txt'),
           '--java', GEN, '--extra-packages', ':'.join(sorted(extra_packages)),
           '-o', os.path.join(TARGET, 'resources.ap_')]
    for z in zips:
        cmd += ['-R', z]
    run(*cmd)
    for pkg in packages:
        r = os.path.join(GEN, *pkg.split('.'), 'R.java')
        if os.path.exists(r):
            os.remove(r)


main()
