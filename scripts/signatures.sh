#!/usr/bin/env bash
# Class signatures of every main source file, for a build that compiles only part of the tree.
#
#   signatures.sh <basedir> <build dir, i.e. target>
#
# javac checks the bodies of every source file that a compiled class reaches through -sourcepath, so one
# class that does not compile yet would stop the whole build. Instead, ECJ (the Eclipse compiler, which
# writes class files even for sources with errors) compiles all of src/main/java, the stand-ins and R into
# target/signatures, and javac then compiles the sources that the pom does not exclude against those class
# files, with no source path (target/javac.args). target/signatures is on no run-time class path: a class
# that is excluded is absent when the app or a test reaches it.
set -euo pipefail
BASEDIR=$(cd "$1" && pwd)
BUILD=$(cd "$2" && pwd)
OUT=$BUILD/signatures
ANDROID=$BUILD/android
ECJ=$(find "${MAVEN_REPO:-$HOME/.m2/repository}/org/eclipse/jdt/ecj/3.33.0" -name 'ecj-3.33.0.jar' | head -1)
[ -f "$ECJ" ] || { echo "[signatures] ecj 3.33.0 missing from the local repository" >&2; exit 1; }
CPFILE=$ANDROID/classpath-compile.txt
[ -f "$CPFILE" ] || { echo "[signatures] missing $CPFILE (maven-dependency-plugin)" >&2; exit 1; }

# android-all without the java.* / javax.* packages that the JDK's modules own (ECJ refuses the split)
AA=$(tr ':' '\n' < "$CPFILE" | grep '/android-all-' | head -1)
API=$ANDROID/android-api.jar
if [ ! -f "$API" ] || [ "$AA" -nt "$API" ]; then
    python3 - "$AA" "$API" <<'PY'
import sys, zipfile
with zipfile.ZipFile(sys.argv[1]) as z, zipfile.ZipFile(sys.argv[2] + '.tmp', 'w', zipfile.ZIP_STORED) as o:
    for i in z.infolist():
        n = i.filename
        if n.endswith('.class') and not n.startswith(('java/', 'javax/xml/', 'javax/annotation/')):
            o.writestr(i, z.read(n))
PY
    mv "$API.tmp" "$API"
fi
CP="$(tr ':' '\n' < "$CPFILE" | grep -v '/android-all-' | grep -v '\.aar$' | tr '\n' ':')$BUILD/classes:$API"

# the main source roots: src/main/java, R, and the stand-in roots the pom names
ROOTS=("$BASEDIR/src/main/java" "$BUILD/generated-sources/aapt")
while read -r r; do ROOTS+=("$BASEDIR/$r"); done < <(sed -n 's#.*<source>${project.basedir}/\(stubs/[A-Za-z0-9_-]*\)</source>.*#\1#p' "$BASEDIR/pom.xml" \
    | grep -v -e '^stubs/platform$' -e '^stubs/devices$')
find "${ROOTS[@]}" -name '*.java' 2>/dev/null | sort > "$ANDROID/all-sources.txt"

# up to date when no source file is newer than the last run
STAMP=$OUT/.done
if [ -f "$STAMP" ] && [ -z "$(find "${ROOTS[@]}" "$BASEDIR/pom.xml" "$BASEDIR/scripts/signatures.sh" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
    echo "[signatures] up to date"
else
    rm -rf "$OUT"; mkdir -p "$OUT"
    java -javaagent:"$(tr ':' '\n' < "$CPFILE" | grep '/lombok-' | head -1)=ECJ" -jar "$ECJ" -17 -proceedOnError -nowarn -encoding UTF-8 -proc:none -d "$OUT" -cp "$CP" \
        @"$ANDROID/all-sources.txt" > "$ANDROID/ecj.log" 2>&1 || true
    echo "[signatures] $(find "$OUT" -name '*.class' | wc -l) classes; $(grep -c 'ERROR in' "$ANDROID/ecj.log" || true) errors in the tree (target/android/ecj.log)"
    touch "$STAMP"
fi
# javac: the same class path plus the signatures, and no source path
mkdir -p "$BUILD/no-sources"
printf -- '-classpath\n%s\n-sourcepath\n%s\n' "$(tr ':' '\n' < "$CPFILE" | grep -v '\.aar$' | tr '\n' ':')$BUILD/classes:$OUT" "$BUILD/no-sources" > "$BUILD/javac.args"
