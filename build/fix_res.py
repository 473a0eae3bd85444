"""Makes newer libraries' res compile with Debian's aapt and its API 29 framework: expands <macro>s,
writes <id name=x/> as <item type="id">, drops attributes listed twice in one styleable and formats given to framework attributes, writes percentage dimens as fraction items, declares the ids that layouts use, and drops API 30+ folders and the API 31 attribute android:lStar (build/fix_r.py adds its index back)."""
import glob, os, re, shutil, sys

def dedupe_styleables(s):
    def one(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and a.group(1) in seen and '/>' in line:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', one, s, flags=re.S)

for d in sys.argv[1:]:
    for v in glob.glob(d + '/*-v3[0-9]*'):
        shutil.rmtree(v)
    files = glob.glob(d + '/**/*.xml', recursive=True)
    macros = {}
    for f in files:
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2)
    for f in files:
        s = o = open(f, encoding='utf-8').read()
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        while '@macro/' in s:
            s = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], s)
        s = s.replace('<id name=', '<item type="id" name=')
        s = re.sub(r'\s*<attr (format="float" )?name="android:lStar"( format="float")?\s*/>', '', s)
        s = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', s)
        s = dedupe_styleables(s)
        s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
        s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        if '/layout' in f:
            s = s.replace('"@id/', '"@+id/')
        if s != o:
            open(f, 'w', encoding='utf-8').write(s)
