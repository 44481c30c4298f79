set -e
npm ci
mvn -q dependency:copy-dependencies
cd target/dependency
c=../../node_modules/@capacitor/android/capacitor/src/main m=../../src/main
for a in *.aar; do unzip -qo $a -d ${a%.aar}; done
for j in */classes.jar */libs/*.jar; do unzip -qo $j -d ../classes; done
sed -i 's/<id /<item type="id" /' */res/values/values.xml
mkdir -p ../src
aapt p -fm --auto-add-overlay -M $m/AndroidManifest.xml -I android-all* $(printf ' -S %s' $m/res $c/res */res) -A $m/assets -A $c/assets -F ../app.apk -J ../src --extra-packages $(grep -hoP 'package="\K[^"]*' */AndroidManifest.xml | tr \\n :)com.getcapacitor.android
cp -r $c/java/. $m/java/. ../src
cd ../..
mvn -Dmaven.compiler.source=17 -Dmaven.compiler.target=17 test "$@"
