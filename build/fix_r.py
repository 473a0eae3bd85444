"""Gives each R class the index field ColorStateListItem_android_lStar that androidx.core's code reads; it points
at the library's own lStar attribute, since API 29's framework has no android:lStar."""
import glob, re, sys

for f in glob.glob(sys.argv[1] + '/**/R.java', recursive=True):
    s = open(f, encoding='utf-8').read()
    m = re.search(r'public static (final )?int ColorStateListItem_lStar ?= ?(\d+);', s)
    if m and 'ColorStateListItem_android_lStar' not in s:
        s = s.replace(m.group(0), m.group(0) + '\n        public static %sint ColorStateListItem_android_lStar = %s;' % (m.group(1) or '', m.group(2)))
        open(f, 'w', encoding='utf-8').write(s)
