#!/usr/bin/env python3
"""Build step run by Maven at generate-sources.

1. Copies src/main/java, less the files named in build/keep-out.txt, and stubs/src to target/build-src
   (what is compiled).
2. Unpacks each AAR that Maven copied to target/aars: its classes (classes.jar, libs/*.jar) into
   target/aar-classes, copied afresh to target/classes at each build, its res/ into target/aar/<name>/res with the rewrites Debian's aapt (v1) needs.
3. Runs aapt over src/main/res and the AARs' res: the app's R (also as com.norvivel.tara.production.R),
   each library's R (its names from the AAR's R.txt, the ids from the app's), and the resource
   package that Robolectric loads through com/android/tools/test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
APP = 'com.norvivel.tara'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def copy_sources():
    keep_out = set()
    with open(os.path.join(ROOT, 'build', 'keep-out.txt')) as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith('#'):
                keep_out.add(line)
    src = os.path.join(ROOT, 'src', 'main', 'java')
    dst = os.path.join(T, 'build-src')
    shutil.rmtree(dst, ignore_errors=True)
    n = 0
    for d, _, files in os.walk(src):
        for name in files:
            p = os.path.join(d, name)
            rel = os.path.relpath(p, ROOT)
            if rel in keep_out:
                continue
            out = os.path.join(dst, os.path.relpath(p, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copyfile(p, out)
            n += 1
    stubs = os.path.join(ROOT, 'stubs', 'src')
    for d, _, files in os.walk(stubs):
        for name in files:
            out = os.path.join(dst, os.path.relpath(os.path.join(d, name), stubs))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copyfile(os.path.join(d, name), out)
    print(f'prepare: {n} source files in the build, {len(keep_out)} kept out')


def fix_res(res):
    """Rewrites an AAR's res/ for aapt v1 (see NOTES.md, build facts)."""
    for d in glob.glob(os.path.join(res, '*-v3[0-9]')):
        shutil.rmtree(d)  # API 30+ overrides: some name resources that the API 29 framework lacks
    files = glob.glob(os.path.join(res, '**', '*.xml'), recursive=True)
    macros = {}
    for p in files:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()))
    fractions = set()
    for p in files:
        fractions.update(re.findall(r'<dimen name="([^"]+)">[\d.]+%</dimen>', open(p, encoding='utf-8').read()))
    for p in files:
        with open(p, encoding='utf-8') as f:
            s = f.read()
        o = s
        for k in fractions:
            s = s.replace('@dimen/' + k + '"', '@fraction/' + k + '"').replace('@dimen/' + k + '<', '@fraction/' + k + '<')
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = s.replace('"@id/', '"@+id/')
        s = re.sub(r'<dimen name="([^"]+)">([\d.]+)%</dimen>', r'<item name="\1" type="fraction">\2%</item>', s)
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        for k, v in macros.items():
            s = re.sub('@macro/' + re.escape(k) + r'\b', v.strip(), s)
        s = re.sub(r'\s*<item name="android:lStar"[^>]*>[^<]*</item>', '', s)
        s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
        s = re.sub(r'\s*android:lStar="[^"]*"', '', s)
        s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
        s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', s)
        if '<declare-styleable' in s:
            def dedupe(m):
                seen, out = set(), []
                for line in m.group(0).split('\n'):
                    a = re.search(r'<attr name="([^"]+)"', line)
                    if a and a.group(1) in seen and line.strip().endswith('/>'):
                        continue
                    if a:
                        seen.add(a.group(1))
                    out.append(line)
                return '\n'.join(out)
            s = re.sub(r'<declare-styleable[\s\S]*?</declare-styleable>', dedupe, s)
        if s != o:
            with open(p, 'w', encoding='utf-8') as f:
                f.write(s)


def unpack_aars():
    classes = os.path.join(T, 'aar-classes')
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', name)
        stamp = os.path.join(out, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for m in z.namelist():
                            if m.endswith('.class') or (m.startswith('META-INF/') and not m.endswith('/')
                                                        and not m.upper().endswith(('.SF', '.RSA', '.DSA', 'MANIFEST.MF'))):
                                z.extract(m, classes)
                            elif not m.endswith('/') and not m.startswith('META-INF/'):
                                z.extract(m, classes)
            if os.path.isdir(os.path.join(out, 'res')):
                fix_res(os.path.join(out, 'res'))
            open(stamp, 'w').close()
        pkg = None
        mf = os.path.join(out, 'AndroidManifest.xml')
        if os.path.exists(mf):
            m = re.search(r'package="([^"]+)"', open(mf, encoding='utf-8').read())
            pkg = m.group(1) if m else None
        libs.append((name, out, pkg))
    # target/classes starts from the AARs' classes alone, so no class of a file now kept out lingers there
    shutil.rmtree(os.path.join(T, 'classes'), ignore_errors=True)
    subprocess.run(['cp', '-r', classes, os.path.join(T, 'classes')], check=True)
    return libs


def read_symbols(path):
    syms = {}
    with open(path) as f:
        for line in f:
            parts = line.split(' ', 3)
            if len(parts) == 4:
                syms[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return syms


def write_r(pkg, entries, final, path):
    by_type = {}
    for (typ, name), (jt, val) in sorted(entries.items()):
        by_type.setdefault(typ, []).append((name, jt, val))
    mod = 'public static final' if final else 'public static'
    lines = [f'package {pkg};', '', 'public final class R {']
    for typ in sorted(by_type):
        lines.append(f'  public static final class {typ} {{')
        for name, jt, val in by_type[typ]:
            lines.append(f'    {mod} {jt} {name} = {"new int[]" + val if jt == "int[]" else val};')
        lines.append('  }')
    lines.append('}')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def resources(libs):
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    res_dirs = [app_res] if os.path.isdir(app_res) and not os.environ.get('NO_APP_RES') else []
    res_dirs += [os.path.join(out, 'res') for _, out, _ in libs if os.path.isdir(os.path.join(out, 'res'))]
    # aapt v1 has no navigation type: the graphs go in as xml resources and R.navigation names their ids
    nav = os.path.join(app_res, 'navigation')
    graphs = [f[:-4] for f in os.listdir(nav) if f.endswith('.xml')] if res_dirs and os.path.isdir(nav) else []
    if graphs:
        shutil.rmtree(os.path.join(T, 'nav-res'), ignore_errors=True)
        shutil.copytree(nav, os.path.join(T, 'nav-res', 'xml'))
        res_dirs.insert(1, os.path.join(T, 'nav-res'))
    raw = os.path.join(T, 'r-raw')
    shutil.rmtree(raw, ignore_errors=True)
    os.makedirs(raw)
    ap = os.path.join(T, 'resources.ap_')
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    if not os.path.exists(manifest):
        manifest = os.path.join(T, 'AndroidManifest.xml')
        with open(manifest, 'w') as f:
            f.write(f'<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="{APP}"/>\n')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK,
           '-J', raw, '--output-text-symbols', raw, '-F', ap]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(os.path.join(ROOT, 'src', 'main', 'assets')):
        cmd += ['-A', os.path.join(ROOT, 'src', 'main', 'assets')]
    if graphs:
        cmd += ['--ignore-assets', '!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:<dir>navigation']
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit('prepare: aapt failed')
    syms = read_symbols(os.path.join(raw, 'R.txt'))
    for g in graphs:
        syms[('navigation', g)] = syms[('xml', g)]
    rsrc = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(rsrc, ignore_errors=True)
    write_r(APP, syms, True, os.path.join(rsrc, *APP.split('.'), 'R.java'))
    write_r(APP + '.production', syms, True, os.path.join(rsrc, *APP.split('.'), 'production', 'R.java'))
    # library R classes: packages that the sources do not already hold an R for
    src_r = set()
    for p in glob.glob(os.path.join(T, 'build-src', '**', 'R.java'), recursive=True):
        src_r.add(os.path.relpath(os.path.dirname(p), os.path.join(T, 'build-src')).replace(os.sep, '.'))
    per_pkg = {}
    for name, out, pkg in libs:
        rt = os.path.join(out, 'R.txt')
        if not pkg or pkg in (APP,) or pkg in src_r or not os.path.exists(rt):
            continue
        ent = per_pkg.setdefault(pkg, {})
        for key in read_symbols(rt):
            if key in syms:
                ent[key] = syms[key]
            elif key[0] == 'styleable' and '_android_' in key[1]:
                # android:lStar (API 31) is dropped for aapt: its index reads the library's own lStar
                alias = ('styleable', key[1].replace('_android_', '_', 1))
                if alias in syms:
                    ent[key] = syms[alias]
    for pkg, ent in per_pkg.items():
        write_r(pkg, ent, False, os.path.join(rsrc, *pkg.split('.'), 'R.java'))
    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={ap}\n'
                f'android_merged_manifest={manifest}\n'
                f'android_custom_package={APP}\n')
    print(f'prepare: R for {APP} ({len(syms)} symbols) and {len(per_pkg)} library packages')


copy_sources()
resources(unpack_aars())
