#!/usr/bin/env python3
"""Compile-fixpoint: runs `mvn -o -q compile`, moves every source file that fails to compile onto
build/sources-out.txt, and repeats until the build compiles. Usage: python3 build/fixpoint.py [--keep FILE...]
Files named with --keep (paths under src/main/java) are never put out (errors in them stop the loop)."""
import re, subprocess, sys, os
root = subprocess.run(['git','rev-parse','--show-toplevel'],capture_output=True,text=True).stdout.strip()
os.chdir(root)
keep = set(sys.argv[2:]) if len(sys.argv) > 1 and sys.argv[1] == '--keep' else set()
outf = 'build/sources-out.txt'
def load():
    return [l.strip() for l in open(outf) if l.strip() and not l.startswith('#')]
gen = os.path.join(root, 'target/gen-src/app/')
for it in range(60):
    r = subprocess.run(['mvn','-o','-q','-B','compile'],capture_output=True,text=True)
    log = r.stdout + r.stderr
    open('/tmp/fixpoint-last.log','w').write(log)
    if r.returncode == 0:
        print('compiles; out:', len(load())); break
    bad = set()
    for m in re.finditer(r'(?:file://)?' + re.escape(gen) + r'([^:\s\[]+\.(?:kt|java))', log):
        bad.add(m.group(1))
    stop = bad & keep
    bad -= keep
    if stop: print('errors in kept files:', sorted(stop))
    if not bad:
        print('errors outside first-commit files; see /tmp/fixpoint-last.log'); sys.exit(1)
    cur = load()
    new = sorted(set(cur) | bad)
    open(outf,'w').write('\n'.join(new) + '\n')
    print('iteration', it, 'put out', len(bad), 'total out', len(new), flush=True)
